/*
 * Fallback for onErrorReturn: any failure reads as false, meaning no saved progress.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import io.reactivex.functions.Function

internal object LessonErrorFilter : Function<Throwable, Boolean> {
    override fun apply(t: Throwable) = false
}
