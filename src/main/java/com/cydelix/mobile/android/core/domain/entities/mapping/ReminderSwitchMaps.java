/*
 * Holds two static tables that map LearningReminderWeekDay and LearningReminderHabit constants, by
 * ordinal, to fixed int labels starting at 1. Both are filled once, in the static initializer when
 * the class first loads, and are only read afterwards. Any constant not listed keeps the int
 * default 0, so it matches no numbered label.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping;

import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay;

public final class ReminderSwitchMaps {

    /**
     * Sized from the weekday enum, so every ordinal indexes safely. Days run from SUNDAY = 1 to
     * SATURDAY = 7, so table[LearningReminderWeekDay.WEDNESDAY.ordinal()] reads 4 wherever
     * WEDNESDAY sits in its enum.
     */
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay = new int[LearningReminderWeekDay.values().length];
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit;

    static {
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.SUNDAY.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.MONDAY.ordinal()] = 2;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.TUESDAY.ordinal()] = 3;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.WEDNESDAY.ordinal()] = 4;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.THURSDAY.ordinal()] = 5;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.FRIDAY.ordinal()] = 6;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.SATURDAY.ordinal()] = 7;
        // The habit array must be created before its six writes, which give 1 to 6 in listed
        // order, from AROUND_BREAKFAST = 1 to AROUND_DINNER = 6.
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit = new int[LearningReminderHabit.values().length];
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit[LearningReminderHabit.AROUND_BREAKFAST.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit[LearningReminderHabit.ON_THE_GO.ordinal()] = 2;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit[LearningReminderHabit.AROUND_LUNCHTIME.ordinal()] = 3;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit[LearningReminderHabit.DURING_MY_BREAK.ordinal()] = 4;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit[LearningReminderHabit.ON_MY_WAY_HOME.ordinal()] = 5;
        $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderHabit[LearningReminderHabit.AROUND_DINNER.ordinal()] = 6;
    }
}
