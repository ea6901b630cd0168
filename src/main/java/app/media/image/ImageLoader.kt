package app.media.image

import android.widget.ImageView
import com.cydelix.mobile.android.core.uilibrary.widget.ImageTarget

/**
 * Loads one image into either a plain ImageView or an ImageTarget.
 */
interface ImageLoader {
    fun load(imageView: ImageView?)
    fun load(view: ImageTarget?)
}
