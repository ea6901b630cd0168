/*
 * Parameterless task exposing its work as a Completable to subscribe to.
 */
package com.cydelix.mobile.android.core.presentation.login

import io.reactivex.Completable

interface LoginTask {
    fun execute(): Completable
}
