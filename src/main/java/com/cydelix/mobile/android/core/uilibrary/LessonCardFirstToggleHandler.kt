/*
 * Toggle callback that routes every change through onToggled to LessonCard.updateState for its
 * card, whatever the toggled value.
 */
package com.cydelix.mobile.android.core.uilibrary

internal class LessonCardFirstToggleHandler(private val card: LessonCard) : ((Boolean) -> Unit) {

    override fun invoke(toggled: Boolean) {
        onToggled(toggled)
    }

    fun onToggled(toggled: Boolean) {
        LessonCard.updateState(card)
    }
}
