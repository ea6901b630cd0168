/*
 * Binds a Context to toDayName so it can be passed as a one-argument function reference.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.content.Context
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay

class ReminderDayNameMapper(private val context: Context) {

    fun toDayName(day: LearningReminderWeekDay): String = day.toDayName(context)

}
