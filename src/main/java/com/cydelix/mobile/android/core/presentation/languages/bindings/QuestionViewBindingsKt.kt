/*
 * Binding helpers that pass values on to LanguagePickerView, QuestionView, LottieAnimationView and
 * plain views. The Lottie helper starts playback as soon as it sets the animation resource. The
 * colour helper resolves a colour resource id against the view's own context.
 */
@file:JvmName("QuestionViewBindingsKt")

package com.cydelix.mobile.android.core.presentation.languages.bindings

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.cydelix.mobile.android.core.presentation.funnel.views.QuestionView
import com.cydelix.mobile.android.core.uilibrary.LanguagePickerView
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem
import ui.observable.ItemChangeListener as OnItemClickedListener

fun LanguagePickerView.setLanguagePickerItems(list: List<LanguageDisplayItem>?) {
    val adapter = this.adapter
    if (list == null) {
        // A null list clears the picker instead of keeping the earlier items. Without an adapter,
        // neither branch does anything.
        adapter?.setItems(emptyList())
    } else {
        adapter?.setItems(list)
    }
}

fun QuestionView.setQuestionText(questionText: String) {
    this.setQuestionText(questionText)
}

fun QuestionView.setQuestionItemClickListener(listener: OnItemClickedListener<View>) {
    this.setOnItemClickedListener(listener)
}

fun QuestionView.setPersonalisedHeader(headerText: String) {
    this.setPersonalisedHeader(headerText)
}

fun LottieAnimationView.setLottieAnimation(animation: Int) {
    setAnimation(animation)
    playAnimation()
}

fun View.setBackgroundColorRes(color: Int) {
    // The argument must be a colour resource id, not an ARGB value, or the lookup throws.
    setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, color))
}
