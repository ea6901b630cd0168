/*
 * Contract for logging in with a social provider and its OAuth token, with the outcome reported by
 * the returned Completable.
 */
package com.cydelix.mobile.android.core.presentation.login

import app.auth.login.SocialProvider
import com.cydelix.mobile.android.core.presentation.sociallogin.OAuthAccessToken
import io.reactivex.Completable

interface ProviderLoginUseCase {
    fun loginWithProvider(provider: SocialProvider, oAuthAccessToken: OAuthAccessToken): Completable
}
