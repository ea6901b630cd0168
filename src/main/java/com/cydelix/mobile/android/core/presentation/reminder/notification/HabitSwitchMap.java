/*
 * Two lookup tables that map each listed LearningReminderHabit constant to a case number, read as
 * TABLE[habit.ordinal()]. Unlisted constants keep 0. Both tables hold identical numbers, but in
 * separate arrays.
 */
package com.cydelix.mobile.android.core.presentation.reminder.notification;

import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit;

/**
 * Case tables for switches over {@link LearningReminderHabit}.
 */
public final class HabitSwitchMap {
    public static final int[] HABIT_CASES = new int[LearningReminderHabit.values().length];
    public static final int[] OTHER_HABIT_CASES;

    static {
        // The numbering here differs from ReminderSwitchMaps.HABIT_CASES: DURING_MY_BREAK is 1
        // here but 4 there. A switch must use the table its case labels were written against.
        HABIT_CASES[LearningReminderHabit.DURING_MY_BREAK.ordinal()] = 1;
        HABIT_CASES[LearningReminderHabit.AROUND_DINNER.ordinal()] = 2;
        HABIT_CASES[LearningReminderHabit.AROUND_LUNCHTIME.ordinal()] = 3;
        HABIT_CASES[LearningReminderHabit.AROUND_BREAKFAST.ordinal()] = 4;
        HABIT_CASES[LearningReminderHabit.ON_THE_GO.ordinal()] = 5;
        HABIT_CASES[LearningReminderHabit.ON_MY_WAY_HOME.ordinal()] = 6;
        // Allocated in the static block before its entries are filled, since the final field has
        // no initialiser.
        OTHER_HABIT_CASES = new int[LearningReminderHabit.values().length];
        OTHER_HABIT_CASES[LearningReminderHabit.DURING_MY_BREAK.ordinal()] = 1;
        OTHER_HABIT_CASES[LearningReminderHabit.AROUND_DINNER.ordinal()] = 2;
        OTHER_HABIT_CASES[LearningReminderHabit.AROUND_LUNCHTIME.ordinal()] = 3;
        OTHER_HABIT_CASES[LearningReminderHabit.AROUND_BREAKFAST.ordinal()] = 4;
        OTHER_HABIT_CASES[LearningReminderHabit.ON_THE_GO.ordinal()] = 5;
        OTHER_HABIT_CASES[LearningReminderHabit.ON_MY_WAY_HOME.ordinal()] = 6;
    }
}
