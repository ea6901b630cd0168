/*
 * File extensions without the dot, which descriptors append to file names and URLs.
 */
package com.cydelix.mobile.android.commons.media.entities

enum class MediaFileType(val fileType: String) {
    JPG("jpg"), PNG("png"), MP3("mp3")
}
