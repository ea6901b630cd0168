/*
 * Fragment for the review manager: it supplies layout, toolbar, title and bottom-bar settings to
 * DataBindingBaseFragment, binds its view model and an image loader factory into the layout, and
 * notifies the view model each time it resumes. Instances come from create(), which the
 * open-review-manager command passes to the navigator.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.screen

import android.view.View
import app.media.image.ImageLoaderFactory as Images
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.ReviewManagerBaseBinding as ReviewManagerBinding
import com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModel
import com.cydelix.mobile.android.it.R
import javax.inject.Inject

class ReviewManagerScreen : DataBindingBaseFragment<ReviewManagerBinding, ReviewManagerViewModel>() {

    /**
     * Injected from outside; it must be set before onViewDataBindingCreated reads it, otherwise
     * the lateinit access throws.
     */
    @Inject
    lateinit var images: Images

    override val screenName: String = "ReviewManager"

    override val layoutResource: Int
        get() = R.layout.review_manager

    override val toolbarId: Int
        get() = R.id.review_manager_toolbar

    override val bottomNavigationBarVisibility: Int
        get() = View.VISIBLE

    /**
     * Highlights the review item in the bottom navigation bar, which this screen keeps visible.
     */
    override val setBottomNavigationBarSelectedItem: Int
        get() = R.id.action_review

    override val isUpButtonSupported: Boolean
        get() = false

    override val toolbarTitle: String
        get() {
            // Falls back to an empty title when the fragment has no context, for example while
            // detached.
            return context?.getString(R.string.review_items_list_toolbar_title) ?: ""
        }

    override fun onResume() {
        super.onResume()
        // Skipped when the view model is null, so no resume notification is sent in that case.
        viewModel?.onScreenResumed()
    }

    override fun onViewDataBindingCreated(binding: ReviewManagerBinding) {
        binding.setReviewManagerViewModel(viewModel)
        // The image loader factory is bound to the layout's content view model variable, not to a
        // separate images variable.
        binding.setContentViewModel(images)
    }

    companion object {
        fun create(): ReviewManagerScreen {
            return ReviewManagerScreen()
        }
    }
}
