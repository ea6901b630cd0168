/*
 * Builds a lesson card from lesson_card. The number and title texts and the download icon are set
 * directly. The active, completed and locked flags are stored in fields whose setters each call a
 * toggle handler. updateState turns those three flags into one status icon and shows or hides the
 * grey overlay. It runs once in init, and the companion lets other code run it for a given card.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cydelix.mobile.android.it.R

/**
 * Card of one lesson in the course lesson list: number, title, a status icon (locked, completed,
 * active or not started) and the download state icon. A locked card is greyed out.
 */
class LessonCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The false defaults of the properties below are field initializers, which do not run the
     * setters, so no handler fires during construction.
     */
    private val onActiveToggled: (Boolean) -> Unit = LessonCardFirstToggleHandler(this)
    private val onCompletedToggled: (Boolean) -> Unit = LessonCardSecondToggleHandler(this)
    private val onLockedToggled: (Boolean) -> Unit = LessonCardThirdToggleHandler(this)

    var active: Boolean = false
        set(value) {
            // The field is stored before the handler runs, so a handler that reads active sees the
            // new value.
            field = value
            onActiveToggled(value)
        }

    var completed: Boolean = false
        set(value) {
            field = value
            onCompletedToggled(value)
        }

    var locked: Boolean = false
        set(value) {
            field = value
            onLockedToggled(value)
        }

    init {
        inflate(context, R.layout.lesson_card, this)
        // Runs after inflation with all three flags false, so the card starts with the not-started
        // icon and no overlay.
        updateState()
    }

    fun setNumberText(text: CharSequence?) {
        findViewById<TextView>(ViewIdResources.lesson_card_lesson_number_text).text = text
    }

    fun setTitle(text: CharSequence?) {
        findViewById<TextView>(ViewIdResources.lesson_card_lesson_title).text = text
    }

    fun setDownloadIconVisibility(visibility: Int) {
        // Takes View.VISIBLE, INVISIBLE or GONE.
        downloadIcon.visibility = visibility
    }

    fun setOnDownloadIconClickListener(listener: OnClickListener?) {
        downloadIcon.setOnClickListener(listener)
    }

    fun showNotDownloadedState() {
        // The not-downloaded and downloading states set the same system download icon, so they
        // look alike on this card.
        downloadIcon.setImageResource(android.R.drawable.stat_sys_download)
    }

    fun showDownloadingState() {
        downloadIcon.setImageResource(android.R.drawable.stat_sys_download)
    }

    fun showDownloadedState() {
        downloadIcon.setImageResource(android.R.drawable.stat_sys_download_done)
    }

    fun showErrorState() {
        downloadIcon.setImageResource(android.R.drawable.stat_notify_error)
    }

    /**
     * This is a getter rather than a stored field, so each use repeats findViewById.
     */
    private val downloadIcon: ImageView
        get() = findViewById(ViewIdResources.lesson_card_lesson_download_icon)

    /**
     * Locked wins over completed, which wins over active.
     */
    private fun updateState() {
        // With locked and completed both true, the icon is ic_locked. With only active true, it is
        // ic_active_lesson. With all three false, it is ic_lesson_not_started.
        val icon = when {
            locked -> R.drawable.ic_locked
            completed -> R.drawable.ic_completed
            active -> R.drawable.ic_active_lesson
            else -> R.drawable.ic_lesson_not_started
        }
        findViewById<ImageView>(ViewIdResources.lesson_card_icon).setImageResource(icon)
        // GONE when unlocked, so the overlay takes no space and does not cover the card.
        findViewById<View>(ViewIdResources.lesson_card_gray_overlay).visibility = if (locked) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Lets callers outside the class, Java ones included through the static method, rerun the
         * private updateState for a given card.
         */
        @JvmStatic
        internal fun updateState(card: LessonCard) = card.updateState()
    }
}
