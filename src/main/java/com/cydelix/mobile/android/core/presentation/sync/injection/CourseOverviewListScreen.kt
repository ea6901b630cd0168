/*
 * Shows the course overview list as a data-bound fragment. It hands the image loader factory and
 * the view model to the binding and forwards menu selections to the view model. It takes no
 * arguments, so newInstance only constructs it.
 */
package com.cydelix.mobile.android.core.presentation.sync.injection

import android.view.MenuItem
import app.media.image.ImageLoaderFactory
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels.CourseOverviewListViewModel
import com.cydelix.mobile.android.core.presentation.binding.CourseOverviewBaseBinding
import com.cydelix.mobile.android.it.R

class CourseOverviewListScreen :
    DataBindingBaseFragment<CourseOverviewBaseBinding, CourseOverviewListViewModel>() {
    override val layoutResource: Int = R.layout.course_overview_list

    override val screenName: String = "CourseOverviewList"

    override val isUpButtonSupported = true

    /**
     * Resolved on every read; while the fragment has no context it yields an empty string instead
     * of null.
     */
    override val toolbarTitle: String
        get() = context?.getString(R.string.course_overview_list_title).orEmpty()

    override val toolbarId: Int = R.id.course_overview_list_toolbar

    override fun onViewDataBindingCreated(binding: CourseOverviewBaseBinding) {
        binding.setCourse(images)
        binding.setViewModel(viewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A missing view model makes this return false, so the item counts as unhandled.
        return viewModel?.onOptionsItemSelected(item) == true
    }

    internal companion object {

        fun newInstance(): CourseOverviewListScreen {
            return CourseOverviewListScreen()
        }
    }

    /**
     * Must be assigned before the binding is created, because onViewDataBindingCreated reads it
     * and an unset lateinit throws.
     */
    lateinit var images: ImageLoaderFactory
}
