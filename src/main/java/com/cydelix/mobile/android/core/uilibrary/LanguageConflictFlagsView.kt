/*
 * Places two flags in a ConstraintLayout inflated from language_conflict_flags_view. Callers pass
 * one drawable resource id for the display language and one for the learning language. Each id
 * goes to its own child view.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.mobile.android.it.R

/**
 * The flags of the display language and the learning language that conflict with each other.
 */
class LanguageConflictFlagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both delegates resolve their child once, on the first setter call, and keep it. By then init
     * has inflated the layout.
     */
    private val displayFlag by lazy(LanguageConflictDisplayFlagLambda(this))
    private val learningFlag by lazy(LanguageConflictLearningFlagLambda(this))

    init {
        inflate(context, R.layout.language_conflict_flags_view, this)
    }

    fun setDisplayLanguageResource(resId: Int) {
        displayFlag.setImageResource(resId)
    }

    fun setLearningLanguageResource(resId: Int) {
        learningFlag.setImageResource(resId)
    }
}
