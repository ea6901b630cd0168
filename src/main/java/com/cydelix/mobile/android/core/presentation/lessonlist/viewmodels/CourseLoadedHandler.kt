package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.commons.media.entities.Image
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.it.R
import io.reactivex.android.schedulers.AndroidSchedulers

internal class CourseLoadedHandler(private val viewModel: LessonListViewModelImpl) :
    (Course) -> Unit {
    /**
     * The course is stored first, because later steps and other handlers read viewModel.course!!.
     */
    override fun invoke(course: Course) {
        viewModel.course = course
        // Start and stop are rebuilt for every loaded course, so they always refer to the latest
        // course.
        viewModel.downloadCourseStart =
            viewModel.startCourseDownloadUseCase.execute(course).a(AndroidSchedulers.mainThread())
        viewModel.downloadCourseStop =
            viewModel.stopCourseDownloadUseCase.execute(course).a(AndroidSchedulers.mainThread())
        viewModel.toolbarTitle.a(course.title)
        viewModel.courseTitle.a(course.title)
        viewModel.courseDescription.a(course.description)

        val list = mutableListOf<LessonListItem>()
        // The header takes position 0, so lesson i sits at adapter position i + 1. Labels are
        // numbered from 1.
        list.add(LessonListItem.createHeader())
        course.lessons.forEachIndexed { index, lesson ->
            list.add(
                LessonListItem.createLesson(
                    lesson,
                    viewModel.resourceProvider.getString(
                        R.string.course_list_item_lesson_list_lesson_number,
                        (index + 1)
                    )
                )
            )
        }
        // Items are set before showCurrentLesson, which updates rows by position.
        viewModel.lessonListAdapter.setItems(list)

        viewModel.courseImage.a(
            Image.of(
                course.imageId,
                viewModel.courseImageSize
            )
        )

        val numberOfCompletedLessons =
            course.lessons.filter { it.isCompleted }.size

        // With 3 of 12 lessons completed the progress is 0.25. With no lessons, 0f / 0f gives NaN.
        viewModel.courseProgress
            .a(numberOfCompletedLessons.toFloat() / course.lessons.size.toFloat())
        // With any completed lesson the text reads, for example, "3/12" in teal. Otherwise it
        // shows the lesson count in grey.
        if (numberOfCompletedLessons > 0) {
            viewModel.progressText.a(
                viewModel.resourceProvider.getQuantityString(
                    R.plurals.course_list_item_course_number_of_completed_lessons_text,
                    numberOfCompletedLessons,
                    "$numberOfCompletedLessons/${course.lessons.size}"
                )
            )
            viewModel.progressTextColor.c(viewModel.resourceProvider.getColor(R.color.teal))
        } else {
            viewModel.progressText.a(
                viewModel.resourceProvider.getQuantityString(
                    R.plurals.lesson_list_number_of_lessons, course.lessons.size, course.lessons.size
                )
            )
            viewModel.progressTextColor.c(viewModel.resourceProvider.getColor(R.color.space_grey_w15))
        }

        viewModel.showCurrentLesson(course)
        viewModel.onCourseLoaded(course)
    }
}
