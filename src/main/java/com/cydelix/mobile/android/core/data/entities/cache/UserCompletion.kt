/*
 * An immutable record linking a uuid to course, lesson include and lesson uuids, a LessonKind and
 * createdAt. Equality compares all ten fields.
 */
package com.cydelix.mobile.android.core.data.entities.cache

import com.cydelix.mobile.android.core.data.entities.caltatec.LessonKind

data class UserCompletion(
    val locale: String,

    val learnLanguageAlpha3: String,

    val uuid: String,

    val contentVersion: String,

    val courseUuid: String,

    val lessonIncludeUuid: String,

    val lessonUuid: String,

    val type: LessonKind,

    val createdAt: String,

    val syncedWithBackend: Boolean
)
