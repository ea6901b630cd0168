/*
 * Declares what the onboarding pager screen binds to: observable page items, the current position
 * and last-page flag, the page change listener that updates them, and calls that switch between
 * the next and finish buttons.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.presentation.onboarding.items.OnboardingPageItem

interface OnboardingViewModel : ToolbarTarget {
    fun getPageItems(): ObservableField<List<OnboardingPageItem>>
    fun showNextButton()
    fun showFinishButton()
    fun getPageChangeListener(): ViewPager.OnPageChangeListener
    fun getLastPageFlag(): ObservableBoolean
    fun getCurrentPage(): ObservableInt
}
