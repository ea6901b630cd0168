/*
 * Maps true to View.GONE and false to View.VISIBLE, so a true flag hides the view.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import android.view.View
import io.reactivex.functions.Function

internal object BooleanToVisibilityMapper : Function<Boolean, Int> {
    override fun apply(t: Boolean): Int = if (t) View.GONE else View.VISIBLE
}
