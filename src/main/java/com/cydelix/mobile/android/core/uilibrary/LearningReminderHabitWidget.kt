/*
 * Shows a habit card from learning_reminder_habit_widget. Its icon, title and check mark are found
 * with findViewById on every call.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cydelix.mobile.android.it.R

/**
 * Card of one learning-reminder habit: icon, title and a check mark when chosen.
 */
class LearningReminderHabitWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.learning_reminder_habit_widget, this)
        // Hides the check mark right after inflation, whatever the layout file sets, so every card
        // starts unchecked.
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        // INVISIBLE rather than GONE keeps the check mark's space, so checking a card does not
        // change its measured size.
        findViewById<View>(ViewIdResources.habit_card_check_mark).visibility = if (checked) View.VISIBLE else View.INVISIBLE
    }

    fun setIconRes(resId: Int) {
        findViewById<ImageView>(ViewIdResources.habit_card_image).setImageResource(resId)
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(ViewIdResources.habit_card_title).text = title
    }
}
