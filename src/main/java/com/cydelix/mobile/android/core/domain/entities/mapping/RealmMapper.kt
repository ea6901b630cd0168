/*
 * Converts the course graph to Realm records for storage and back. Writing builds a primary key at
 * every level from the shared locale, language, user and content version, plus the ids of the item
 * and its parents. Children are copied into RealmLists depth first. Reading rebuilds each level
 * from that record's own stored fields, and the keys and creation time are not carried into the
 * domain objects.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping

import app.clock.Clock
import app.data.realm.lesson.RealmCourse
import app.data.realm.lesson.RealmCourseOverview
import app.data.realm.lesson.RealmGraph
import app.data.realm.lesson.RealmLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.realm.RealmList

/**
 * createdAt comes from the injected clock at conversion time, not from the graph, so converting
 * the same graph twice gives different timestamps.
 */
fun Graph.toRealmGraph(clock: Clock): RealmGraph {
    val entityPrimaryKey = RealmGraph.createPrimaryKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion
    )
    val realmCourseOverviews = RealmList<RealmCourseOverview>()
    // Overviews are converted and added in list order, so the stored order matches
    // courseOverviews, and reading maps them back in that order.
    courseOverviews.forEach {
        realmCourseOverviews.add(it.toRealmCourseOverview())
    }

    return RealmGraph(
            primaryKey = entityPrimaryKey,
            locale = locale,
            learnLanguageAlpha3 = learnLanguageAlpha3,
            userUuid = userUuid,
            contentVersion = contentVersion,
            isUnlocked = isUnlocked,
            coursesOverviews = realmCourseOverviews,
            createdAt = clock.now()
    )
}

/**
 * Nested objects take their context fields from their own records, not from the parent. A child
 * stored with a different locale or version would keep it.
 */
fun RealmGraph.fromRealmGraph(): Graph {
    return Graph(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            isUnlocked,
            coursesOverviews.map { it.fromRealmCourseOverview() }
    )
}

private fun RealmCourseOverview.fromRealmCourseOverview(): CourseOverview {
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
            courses.map { course -> course.fromRealmCourse() }
    )
}

private fun RealmCourse.fromRealmCourse(): Course {
    return Course(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            courseOverviewId,
            id,
            title,
            description,
            isActive,
            isCompleted,
            imageId,
            lessons.map { lesson -> lesson.fromRealmLesson() }
    )
}

private fun RealmLesson.fromRealmLesson(): Lesson2 {
    // Arguments are positional, so their order must follow the Lesson2 constructor; several
    // neighbours are the same type and a swap would still compile.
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
            imageId,
            includeId
    )
}

private fun CourseOverview.toRealmCourseOverview(): RealmCourseOverview {
    // The overview key adds the overview id to the four context values. Courses add the overview
    // id and their own id, and lessons add both parent ids and their own. For overview o1, course
    // c1 and lesson l1, the lesson key is built from the four values, o1, c1 and l1.
    val realmPrimaryKey = RealmCourseOverview.createPrimaryKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            id
    )
    val courses = RealmList<RealmCourse>()
    this.courses.forEach {
        courses.add(it.toRealmCourse())
    }

    // The key goes first and the course list last, with the domain fields in between in the order
    // the RealmCourseOverview constructor expects.
    return RealmCourseOverview(
            realmPrimaryKey,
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

private fun Course.toRealmCourse(): RealmCourse {
    val realmKey = RealmCourse.createPrimaryKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            courseOverviewId,
            id
    )
    val lessons = RealmList<RealmLesson>()
    // Lessons are added in list order, which fromRealmCourse keeps when mapping them back.
    this.lessons.forEach {
        lessons.add(it.toRealmLesson())
    }

    return RealmCourse(
            realmKey,
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            courseOverviewId,
            id,
            title,
            description,
            isActive,
            isCompleted,
            imageId,
            lessons
    )
}

private fun Lesson2.toRealmLesson(): RealmLesson {
    val realmKey = RealmLesson.createPrimaryKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            courseOverviewId,
            courseId,
            id
    )

    // The key comes first, followed by the same fields in the same order as Lesson2, so a change
    // to one constructor's order needs the same change here and in fromRealmLesson.
    return RealmLesson(
            realmKey,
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
            imageId,
            includeId
    )
}
