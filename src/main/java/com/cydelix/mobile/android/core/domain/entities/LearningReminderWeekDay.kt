/*
 * The days a learning reminder can fire on, Monday through Sunday.
 */
package com.cydelix.mobile.android.core.domain.entities

enum class LearningReminderWeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
