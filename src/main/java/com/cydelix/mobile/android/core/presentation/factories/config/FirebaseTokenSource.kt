/*
 * Abstraction for fetching a Firebase token as an RxJava Single.
 */
package com.cydelix.mobile.android.core.presentation.factories.config

import io.reactivex.Single

interface FirebaseTokenSource {
    fun fetchToken(): Single<String>
}
