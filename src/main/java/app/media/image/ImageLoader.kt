package app.media.image

import android.widget.ImageView
import com.cydelix.mobile.android.core.uilibrary.utils.LoadingTarget

/**
 * Loads one image into either a plain ImageView or a LoadingTarget.
 */
interface ImageLoader {
    fun load(imageView: ImageView?)
    fun load(view: LoadingTarget?)
}
