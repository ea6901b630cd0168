/*
 * A value key for one lesson download; two keys are equal when all six fields match under data
 * class equality.
 */
package app.di.factory.core

data class LessonTaskKey(
    private val locale: String, private val learnLanguageAlpha3: String, private val uuid: String,
    private val contentVersion: String, private val lessonId: String, private val lessonIncludeId: String
)
