/*
 * Converts the API content tree into domain objects, walking from the learn language down through
 * course overviews and courses to lessons. The locale, language, user and content version given at
 * the top are passed unchanged to every level. Each level also hands its own id to its children as
 * their parent id. Null image and include ids become empty strings, so the domain objects never
 * hold null for them.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping

import com.cydelix.mobile.android.core.data.entities.ApiCourse
import com.cydelix.mobile.android.core.data.entities.ApiCourseOverview
import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguage
import com.cydelix.mobile.android.core.data.entities.ApiLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.Lesson2

fun ApiLesson.toDomainLesson(
        locale: String,
        learnLanguageAlpha3: String,
        userUuid: String,
        contentVersion: String,
        courseOverviewId: String,
        courseId: String
): Lesson2 {
    // Arguments are positional, so their order must follow the Lesson2 constructor; swapping
    // same-typed fields such as title and description would still compile.
    return Lesson2(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            courseOverviewId,
            courseId,
            id,
            title,
            description,
            isUnlocked,
            isCompleted,
            imageId ?: "",
            includeId ?: ""
    )
}

fun ApiCourse.toDomainCourse(
        locale: String,
        learnLanguageAlpha3: String,
        userUuid: String,
        contentVersion: String,
        courseOverviewId: String
): Course {
    val imageId = image?.id ?: ""
    // The right-hand lessons is the ApiCourse property, since the local is not in scope in its own
    // initializer, and id in the lambda is this course's id. For course c1 in overview o1, every
    // lesson gets courseOverviewId o1 and courseId c1.
    val lessons = lessons.map {
        it.toDomainLesson(locale, learnLanguageAlpha3, userUuid, contentVersion, courseOverviewId, id)
    }

    return Course(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            courseOverviewId,
            id,
            title,
            description,
            active,
            completed,
            imageId,
            lessons
    )
}

fun ApiCourseOverview.toDomainCourseOverview(
        locale: String,
        learnLanguageAlpha3: String,
        userUuid: String,
        contentVersion: String
): CourseOverview {
    val imageId = image?.id ?: ""
    val courses = courses.map {
        // Here id is the overview's id, which each course stores as its courseOverviewId.
        it.toDomainCourse(locale, learnLanguageAlpha3, userUuid, contentVersion, id)
    }

    return CourseOverview(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            id,
            title,
            description,
            isUnlocked,
            imageId,
            courses
    )
}

/**
 * This is the entry point of the mapping. The graph's isUnlocked comes from the API language,
 * while each overview keeps its own flag.
 */
fun ApiLearnLanguage.toDomainGraph(
        locale: String,
        learnLanguageAlpha3: String,
        userUuid: String,
        contentVersion: String
): Graph {
    val courseOverviews = courseOverviews.map {
        it.toDomainCourseOverview(locale, learnLanguageAlpha3, userUuid, contentVersion)
    }

    return Graph(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            isUnlocked,
            courseOverviews
    )
}
