/*
 * Forwards drawing, alpha, color filter and bounds to an optional inner drawable, and does nothing
 * for each of these when it is null.
 */
package app.lesson.support

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

internal class DrawableWrapper(private val drawable: Drawable?) : Drawable() {
    override fun draw(canvas: Canvas) {
        if (drawable != null) {
            drawable.draw(canvas)
        }
    }

    override fun getOpacity(): Int {
        return drawable?.opacity ?: 0
    }

    override fun setAlpha(alpha: Int) {
        if (drawable != null) {
            drawable.alpha = alpha;
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (drawable != null) {
            drawable.colorFilter = colorFilter;
        }
    }

    /**
     * Intrinsic size is taken from the inner drawable's current bounds rather than its own
     * intrinsic size, so it is 0 until bounds are set.
     */
    override fun getIntrinsicHeight(): Int {
        return drawable?.bounds?.height() ?: 0
    }

    override fun getIntrinsicWidth(): Int {
        return drawable?.bounds?.width() ?: 0
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // Storing the bounds on the wrapper too keeps the wrapper's getBounds equal to the inner
        // drawable's.
        super.setBounds(left, top, right, bottom)
        drawable?.setBounds(left, top, right, bottom)
    }
}
