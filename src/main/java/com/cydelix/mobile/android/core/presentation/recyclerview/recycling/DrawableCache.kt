/*
 * Holds a string-keyed drawable map and takes an image loader factory. Calling recycle empties the
 * map.
 */
package com.cydelix.mobile.android.core.presentation.recyclerview.recycling

import android.graphics.drawable.Drawable
import app.media.image.ImageLoaderFactory

class DrawableCache(
    private val images: ImageLoaderFactory) : Recyclable {

    private val drawableCache = mutableMapOf<String, Drawable>()

    override fun recycle() {
        drawableCache.clear()
    }
}
