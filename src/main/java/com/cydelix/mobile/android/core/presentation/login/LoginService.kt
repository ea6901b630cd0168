/*
 * Email and password login returning a Completable that completes or fails.
 */
package com.cydelix.mobile.android.core.presentation.login

import io.reactivex.Completable

interface LoginService {
    fun login(email: String, password: String): Completable
}
