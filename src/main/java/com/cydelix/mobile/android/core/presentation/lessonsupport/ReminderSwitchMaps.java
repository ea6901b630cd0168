/*
 * Lookup tables that turn reminder enum constants into small case numbers, so a switch can branch
 * on TABLE[value.ordinal()]. Each array is sized from values().length during class initialisation
 * and filled in the static block. Constants that are not listed keep the default 0.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay;

/**
 * Case tables for switches over {@link LearningReminderHabit} and {@link LearningReminderWeekDay}.
 */
public final class ReminderSwitchMaps {
    /**
     * Case numbers follow the listing order below, not enum ordinals: AROUND_LUNCHTIME reads 3
     * wherever it sits in the enum. Reordering these lines changes what existing switch labels
     * mean.
     */
    public static final int[] HABIT_CASES = new int[LearningReminderHabit.values().length];
    public static final int[] WEEK_DAY_CASES;
    public static final int[] OTHER_WEEK_DAY_CASES;

    static {
        HABIT_CASES[LearningReminderHabit.AROUND_BREAKFAST.ordinal()] = 1;
        HABIT_CASES[LearningReminderHabit.ON_THE_GO.ordinal()] = 2;
        HABIT_CASES[LearningReminderHabit.AROUND_LUNCHTIME.ordinal()] = 3;
        HABIT_CASES[LearningReminderHabit.DURING_MY_BREAK.ordinal()] = 4;
        HABIT_CASES[LearningReminderHabit.ON_MY_WAY_HOME.ordinal()] = 5;
        HABIT_CASES[LearningReminderHabit.AROUND_DINNER.ordinal()] = 6;
        // Each final table must be allocated before its entries are written; SUNDAY through
        // SATURDAY map to 1 through 7.
        WEEK_DAY_CASES = new int[LearningReminderWeekDay.values().length];
        WEEK_DAY_CASES[LearningReminderWeekDay.SUNDAY.ordinal()] = 1;
        WEEK_DAY_CASES[LearningReminderWeekDay.MONDAY.ordinal()] = 2;
        WEEK_DAY_CASES[LearningReminderWeekDay.TUESDAY.ordinal()] = 3;
        WEEK_DAY_CASES[LearningReminderWeekDay.WEDNESDAY.ordinal()] = 4;
        WEEK_DAY_CASES[LearningReminderWeekDay.THURSDAY.ordinal()] = 5;
        WEEK_DAY_CASES[LearningReminderWeekDay.FRIDAY.ordinal()] = 6;
        WEEK_DAY_CASES[LearningReminderWeekDay.SATURDAY.ordinal()] = 7;
        // Holds the same numbers as WEEK_DAY_CASES, but in a separate array: writing to one table
        // does not change the other.
        OTHER_WEEK_DAY_CASES = new int[LearningReminderWeekDay.values().length];
        OTHER_WEEK_DAY_CASES[LearningReminderWeekDay.SUNDAY.ordinal()] = 1;
        OTHER_WEEK_DAY_CASES[LearningReminderWeekDay.MONDAY.ordinal()] = 2;
        OTHER_WEEK_DAY_CASES[LearningReminderWeekDay.TUESDAY.ordinal()] = 3;
        OTHER_WEEK_DAY_CASES[LearningReminderWeekDay.WEDNESDAY.ordinal()] = 4;
        OTHER_WEEK_DAY_CASES[LearningReminderWeekDay.THURSDAY.ordinal()] = 5;
        OTHER_WEEK_DAY_CASES[LearningReminderWeekDay.FRIDAY.ordinal()] = 6;
        OTHER_WEEK_DAY_CASES[LearningReminderWeekDay.SATURDAY.ordinal()] = 7;
    }
}
