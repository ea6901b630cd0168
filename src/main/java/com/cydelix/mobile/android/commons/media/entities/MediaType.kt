/*
 * Kind of media a descriptor stands for; the image and sound descriptors each fix it.
 */
package com.cydelix.mobile.android.commons.media.entities

enum class MediaType {
    IMAGE, SOUND
}
