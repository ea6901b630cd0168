/*
 * Click handler that only writes a debug log line and changes no state.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View

internal object NoOpClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        timber.log.Timber.d("do something")
    }
}
