/*
 * Card-styled button whose inner text view shows a label, with an icon either above it (vertical)
 * or beside it (horizontal). Construction reads the XML attributes, sets the orientation, inflates
 * the matching layout, and only then fills in the text and icon, because both go through the
 * lazily found text view. In vertical mode, onMeasure forces a square whose size follows the side
 * setting.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.cydelix.mobile.android.core.uilibrary.utils.dpToPx

/**
 * Card themed button with predefined settings and text/icon that keeps aspect ratio
 */
class CardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val VERTICAL = 0
    val HORIZONTAL = 1

    val MIN = 0
    val MAX = 1

    /**
     * Fields declared above the init block are assigned before process runs. orientation must be
     * set before init() because it picks both the layout and the compound drawable slot that holds
     * the icon.
     */
    private var orientation: Int = VERTICAL
    private var side: Int = MIN

    /**
     * Resolved once on first use and then cached, so it must not be read before init() has
     * inflated the layout.
     */
    private val textView: AppCompatTextView by lazy {
        findViewById<AppCompatTextView>(R.id.textView)
    }

    init {
        process(attrs, defStyle)
    }

    /**
     * Text shown on the card
     */
    var text: CharSequence
        get() = textView.text
        set(text) {
            textView.text = text
        }

    /**
     * Image shown on the card (can be specified with xml attribute android:src)
     */
    var image: Drawable?
        get() = textView.compoundDrawables[if (orientation == VERTICAL) 1 else 0]
        set(drawable) {
            // Vertical puts the icon in the top slot and horizontal puts it in the left slot,
            // matching the indices 1 and 0 that the getter reads.
            if (orientation == VERTICAL) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }

    /**
     * Inflates the layout for the current [orientation] of this component
     */
    fun init() {
        inflate(context, if (orientation == HORIZONTAL)
            R.layout.card_button_horizontal else
            R.layout.card_button_vertical, this)
        setBackgroundResource(R.drawable.card_button_background)
    }

    /**
     * Keeps a square shape in vertical orientation, sized by the [side] field value
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For example, a measured size of 200x120 becomes 120x120 with MIN and 200x200 with MAX,
        // while horizontal keeps the measured size.
        if (orientation == VERTICAL) {
            val minSize: Int = if (side == MIN) {
                Math.min(measuredWidth, measuredHeight)
            } else {
                Math.max(measuredWidth, measuredHeight)
            }
            setMeasuredDimension(minSize, minSize)
        }
    }

    fun setImage(res: Int) {
        if (orientation == VERTICAL) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
        }
    }

    fun setText(res: Int) {
        textView.setText(res)
    }

    private fun process(attrs: AttributeSet?, defStyle: Int) {
        val styledAttributes = context.obtainStyledAttributes(attrs,
            R.styleable.CardButton, defStyle, 0)

        try {
            orientation = styledAttributes.getInt(R.styleable.CardButton_orientation, VERTICAL)
            init()

            text = styledAttributes.getText(R.styleable.CardButton_android_text) ?: ""
            image = styledAttributes.getDrawable(R.styleable.CardButton_android_src)

            side = styledAttributes.getInt(R.styleable.CardButton_side, MIN)

            // Applies a default elevation of 3dp only when no elevation was set.
            if (elevation == 0.0f)
                elevation = 3.0f.dpToPx(context)
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            styledAttributes.recycle()
        }
    }

}
