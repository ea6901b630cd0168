/*
 * Orders weekdays Monday first and Sunday last by subtracting order() values, which lie in 1..7.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay

object ReminderDayComparator : Comparator<LearningReminderWeekDay> {
    override fun compare(p1: LearningReminderWeekDay, p2: LearningReminderWeekDay): Int {
        return p1.order() - p2.order()
    }

}
