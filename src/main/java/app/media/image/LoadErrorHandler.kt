/*
 * Error consumer for an image load: unless the loader clears on error, it reports a null bitmap.
 */
package app.media.image

import android.graphics.Bitmap
import io.reactivex.functions.Consumer

internal class LoadErrorHandler(
    private val loader: RealImageLoader,
    private val onResult: (Bitmap?) -> Unit
) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        if (!loader.clearOnError) {
            onResult(null)
        }
    }
}
