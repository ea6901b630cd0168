/*
 * Value key for a course download task; being a data class, equality and hashing cover all five
 * fields.
 */
package app.di.factory.core

data class CourseTaskKey(val locale: String,
                                  val learnLanguageAlpha3: String,
                                  val uuid: String,
                                  val contentVersion: String,
                                  val courseId: String)
