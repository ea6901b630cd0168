/*
 * Loads one described image from the media cache into an ImageView or a LoadingTarget. Both load
 * methods pass a target-specific callback to loadBitmap. loadBitmap skips null targets, reports a
 * blank uuid as failure, and otherwise fetches the file on the io scheduler, decodes it and
 * delivers the result on the main thread. A null bitmap shows placeholderResId unless clearOnError
 * is set, in which case the target stays untouched.
 */
package app.media.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.ImageRes
import app.media.cache.MediaCache
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.uilibrary.utils.LoadingTarget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File

internal class RealImageLoader(
    private val context: Context,
    private val mediaRepository: MediaCache,
    private val fileBitmapFunction: Function<File, Bitmap>,
    private val imageDescriptor: ImageDescriptor,
    internal val placeholderResId: Int = ImageRes.fallback,
    internal val clearOnError: Boolean = false
) : ImageLoader {
    override fun load(imageView: ImageView?) {
        loadBitmap(imageView, { bitmap ->
            when {
                bitmap != null -> (imageView as? ImageView)?.setImageBitmap(bitmap)
                else -> (if (clearOnError) null else imageView)?.setImageResource(placeholderResId)
            }
        })
    }

    override fun load(view: LoadingTarget?) {
        loadBitmap(view, { bitmap ->
            when {
                bitmap != null -> (view as? LoadingTarget)?.imageBitmap = bitmap
                else -> (if (clearOnError) null else view)?.imageResource = placeholderResId
            }
        })
    }

    private fun loadBitmap(
        target: Any?,
        onResult: (Bitmap?) -> Unit
    ) {
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (target) {
            // A null target ends the call before any fetch, so no callback runs.
            null -> return
        }

        // A blank uuid is treated like a failed load without querying the cache.
        if (imageDescriptor.uuid.isBlank()) {
            if (!clearOnError) {
                onResult(null)
            }
            return
        }

        // Cache and decoding errors go to LoadErrorHandler, which reads clearOnError from this
        // loader to decide on the placeholder.
        mediaRepository.get(imageDescriptor)
            .map(fileBitmapFunction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult, LoadErrorHandler(this, onResult))
    }
}
