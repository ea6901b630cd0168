/*
 * Applies a loaded course to the view model. It stores the course, prepares the start and stop
 * download streams, sets the titles, description and image, rebuilds the lesson list and computes
 * progress. It ends with showCurrentLesson, then onCourseLoaded. The list has a header row first,
 * so lesson i sits at adapter position i + 1.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.it.R
import io.reactivex.android.schedulers.AndroidSchedulers

internal class CourseLoadedHandler(private val viewModel: LessonListViewModelImpl) :
    (Course) -> Unit {
    override fun invoke(course: Course) {
        viewModel.course = course
        // Both streams are only assembled here, delivering on the main thread; nothing subscribes
        // to them in this method.
        viewModel.downloadCourseStart =
            viewModel.startCourseDownloadUseCase.startDownload(course.courseOverviewId, course.id).observeOn(AndroidSchedulers.mainThread())
        viewModel.downloadCourseStop =
            viewModel.stopCourseDownloadUseCase.downloadCourse(course).observeOn(AndroidSchedulers.mainThread())
        viewModel.toolbarTitle.set(course.title)
        viewModel.courseTitle.set(course.title)
        viewModel.courseDescription.set(course.description)

        val list = mutableListOf<LessonListRowViewModel>()
        list.add(LessonListRowViewModel.getHeader())
        // Labels count from one, so the lesson at index 0 gets number 1.
        course.lessons.forEachIndexed { index, lesson ->
            list.add(
                LessonListRowViewModel.createItem(
                    lesson,
                    viewModel.resourceProvider.getString(
                        R.string.course_list_item_lesson_list_lesson_number,
                        (index + 1)
                    )
                )
            )
        }
        viewModel.lessonListAdapter.setItems(list)

        viewModel.courseImage.set(
            ImageDescriptor.createNormal(
                course.imageId,
                viewModel.courseImageSize
            )
        )

        val numberOfCompletedLessons =
            course.lessons.filter { it.isCompleted }.size

        // Gives a fraction from 0 to 1: 3 of 12 completed gives 0.25. With no lessons this is
        // 0f/0f, which is NaN.
        viewModel.courseProgress
            .set(numberOfCompletedLessons.toFloat() / course.lessons.size.toFloat())
        // When some lessons are done, the text shows "done/total" (for example "3/12") in teal.
        // Otherwise it shows the lesson count in grey.
        if (numberOfCompletedLessons > 0) {
            viewModel.progressText.set(
                viewModel.resourceProvider.getQuantityStringWithArgs(
                    R.plurals.course_list_item_course_number_of_completed_lessons_text,
                    numberOfCompletedLessons,
                    "$numberOfCompletedLessons/${course.lessons.size}"
                )
            )
            viewModel.progressTextColor.set(viewModel.resourceProvider.getColor(R.color.teal))
        } else {
            viewModel.progressText.set(
                viewModel.resourceProvider.getQuantityStringWithArgs(
                    R.plurals.lesson_list_number_of_lessons, course.lessons.size, course.lessons.size
                )
            )
            viewModel.progressTextColor.set(viewModel.resourceProvider.getColor(R.color.space_grey_w15))
        }

        viewModel.showCurrentLesson(course)
        viewModel.onCourseLoaded(course)
    }
}
