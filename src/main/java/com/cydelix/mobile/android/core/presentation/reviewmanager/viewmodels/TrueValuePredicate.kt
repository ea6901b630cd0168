/*
 * Lets a Boolean pass exactly when it is true, for RxJava filtering.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import io.reactivex.functions.Predicate

internal object TrueValuePredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = t
}
