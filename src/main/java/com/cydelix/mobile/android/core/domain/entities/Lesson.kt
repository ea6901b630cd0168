package com.cydelix.mobile.android.core.domain.entities

/**
 * The domain lesson is one class, Lesson2; some callers name it Lesson.
 */
typealias Lesson = Lesson2
