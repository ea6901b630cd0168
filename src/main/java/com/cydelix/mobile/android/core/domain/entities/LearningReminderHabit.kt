package com.cydelix.mobile.android.core.domain.entities

/**
 * The moment of the day the user picked for a learning reminder.
 */
enum class LearningReminderHabit {
    AROUND_BREAKFAST,
    ON_THE_GO,
    AROUND_LUNCHTIME,
    DURING_MY_BREAK,
    ON_MY_WAY_HOME,
    AROUND_DINNER
}
