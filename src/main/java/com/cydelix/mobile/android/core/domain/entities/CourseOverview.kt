/*
 * Holds one course overview and its courses, and derives progress once at construction from lesson
 * counts and completed item counts.
 */
package com.cydelix.mobile.android.core.domain.entities

data class CourseOverview(
        val locale: String,
        val learnLanguageAlpha3: String,
        val userUuid: String,
        val contentVersion: String,
    val id: String,
    val title: String,
    val description: String,
    val isUnlocked: Boolean,
    val imageId: String,
    val courses: List<Course>
) {
    private val totalItems = courses.sumBy { course -> course.lessons.size }
    val completedItems = courses.sumBy { course -> course.completedItemCount }
    /**
     * With 3 of 12 items completed, this gives 0.25.
     */
    val progress = completedItems.toFloat() / totalItems
}
