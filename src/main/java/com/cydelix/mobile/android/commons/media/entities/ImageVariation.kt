/*
 * Shape names whose lowercase strings appear in image file names and URL paths.
 */
package com.cydelix.mobile.android.commons.media.entities

enum class ImageVariation(val variation: String) {
    SQUARE("square"), PORTRAIT("portrait"), LANDSCAPE("landscape")
}
