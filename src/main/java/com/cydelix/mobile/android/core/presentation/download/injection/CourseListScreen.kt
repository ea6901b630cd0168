/*
 * Shows the course list as a data-bound fragment. An id given to newInstance travels through the
 * fragment's arguments bundle and reaches the view model when the binding is created, and menu
 * selections are forwarded to the view model. The images field must be assigned before the binding
 * is created.
 */
package com.cydelix.mobile.android.core.presentation.download.injection

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.media.image.ImageLoaderFactory as Images
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.course.viewmodels.CourseListView as CourseListViewModel
import com.cydelix.mobile.android.core.presentation.binding.CourseListBinding
import com.cydelix.mobile.android.it.R

class CourseListScreen : DataBindingBaseFragment<CourseListBinding, CourseListViewModel>() {
    override val layoutResource: Int = R.layout.course_list

    override val screenName: String = "Core Courses"

    override val isUpButtonSupported = true

    override val bottomNavigationBarVisibility: Int = View.VISIBLE

    override val setBottomNavigationBarSelectedItem: Int = R.id.action_courses

    override val toolbarId: Int = R.id.course_list_toolbar

    override fun onViewDataBindingCreated(binding: CourseListBinding) {
        binding.setCourseSummary(images)
        binding.setCourseViewModel(viewModel)
        // A missing arguments bundle or missing key yields an empty string, so showMessage never
        // receives null.
        val courseOverviewUuid = arguments?.getString(KEY_COURSE_OVERVIEW).orEmpty()
        viewModel?.showMessage(message = courseOverviewUuid)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no view model the safe call yields null, and comparing with true turns that into
        // false, so the item counts as unhandled.
        return viewModel?.onMenuItemSelected(item) == true
    }

    internal companion object {
        private const val KEY_COURSE_OVERVIEW = "course.overview"

        /**
         * The id is stored in the arguments bundle under the same key that
         * onViewDataBindingCreated reads it back from.
         */
        fun newInstance(courseOverviewUuid: String): CourseListScreen {
            val fragment = CourseListScreen()
            fragment.arguments = Bundle().apply {
                putString(KEY_COURSE_OVERVIEW, courseOverviewUuid)
            }
            return fragment
        }
    }

    /**
     * Reading this lateinit in onViewDataBindingCreated before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var images: Images
}
