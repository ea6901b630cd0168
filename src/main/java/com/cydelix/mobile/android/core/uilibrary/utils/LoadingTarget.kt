package com.cydelix.mobile.android.core.uilibrary.utils

import android.graphics.Bitmap

/**
 * A view that an image loader can fill: either with a loaded bitmap or with a drawable resource
 * (for example a placeholder).
 */
interface LoadingTarget {

    var imageBitmap: Bitmap?

    var imageResource: Int
}
