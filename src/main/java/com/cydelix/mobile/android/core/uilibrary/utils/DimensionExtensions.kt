package com.cydelix.mobile.android.core.uilibrary.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Converts a value in density-independent pixels to pixels for the given context's display.
 */
fun Float.dpToPx(context: Context): Float = toPx(context.resources.displayMetrics)

/**
 * Converts a value in density-independent pixels to pixels for the given display metrics.
 */
fun Float.toPx(displayMetrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

/**
 * Same conversion as [toPx]: density-independent pixels to pixels.
 */
fun Float.toPixels(displayMetrics: DisplayMetrics): Float = toPx(displayMetrics)
