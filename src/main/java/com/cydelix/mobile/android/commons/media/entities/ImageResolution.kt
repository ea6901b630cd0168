/*
 * Size strings such as 640x1136, used unchanged as the last part of image file names and URLs.
 */
package com.cydelix.mobile.android.commons.media.entities

enum class ImageResolution(val resolution: String) {
    PHONE_SMALL("85x85"),
    PHONE_NORMAL("320x320"),
    PHONE_PORTRAIT("640x1136"),
    TABLET_SMALL("170x170"),
    TABLET_NORMAL("500x500"),
    TABLET_LANDSCAPE("1024x768")
}
