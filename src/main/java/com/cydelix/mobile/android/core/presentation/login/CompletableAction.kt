/*
 * Contract for an action that does its work when the Completable returned by execute is
 * subscribed.
 */
package com.cydelix.mobile.android.core.presentation.login

import io.reactivex.Completable

interface CompletableAction {
    fun execute(): Completable
}
