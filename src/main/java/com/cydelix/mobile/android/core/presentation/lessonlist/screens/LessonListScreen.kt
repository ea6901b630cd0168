/*
 * A fragment that shows a course's lessons through data binding. newInstance stores two ids in the
 * argument bundle. Once the binding exists, the fragment gives it the view model and the image
 * loader, then passes the ids to the toolbar title and subtitle setters. Menu selections go to the
 * view model.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.screens

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.media.image.ImageLoaderFactory as Images
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.LessonListBinding
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModel
import com.cydelix.mobile.android.it.R

class LessonListScreen : DataBindingBaseFragment<LessonListBinding, LessonListViewModel>() {

    /**
     * Must be assigned before the binding is created, because onViewDataBindingCreated reads it
     * and an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var images: Images

    override val layoutResource: Int = R.layout.lesson_list
    override val screenName: String = "LessonList"
    override val isUpButtonSupported: Boolean = true
    override val toolbarId: Int = R.id.lesson_list_toolbar
    override val setBottomNavigationBarSelectedItem: Int = R.id.action_courses
    override val bottomNavigationBarVisibility: Int = View.VISIBLE

    /**
     * Returns false, leaving the item unhandled, when no view model is attached.
     */
    override fun onOptionsItemSelected(item: MenuItem) = viewModel?.onMenuItemSelected(item) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel?.onRetryClick(view)
    }

    override fun onViewDataBindingCreated(binding: LessonListBinding) {
        binding.setViewModel(viewModel)
        binding.setPresenter(images)
        viewModel?.setToolbarTitle(arguments?.getString("course.overview.id"))
        viewModel?.setToolbarSubtitle(arguments?.getString("course.id"))
    }

    companion object {

        @JvmStatic
        fun newInstance(courseOverviewId: String?, courseId: String?) = LessonListScreen().apply {
            // These keys must match the ones read in onViewDataBindingCreated; a null id is stored
            // and later read back as null.
            val args = Bundle()
            args.putString("course.overview.id", courseOverviewId)
            args.putString("course.id", courseId)
            arguments = args
        }
    }
}
