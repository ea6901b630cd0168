/*
 * Static table that turns a LearningReminderWeekDay into a small int by indexing with the
 * constant's ordinal, so a switch over the week day can branch on plain ints.
 */
package app.learning.platform;

import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay;

// Lookup table from LearningReminderWeekDay ordinals to switch case indices.
public final class LearningReminderWeekDayMapping {
  /**
   * Sized from values().length, so there is one slot per enum constant; a constant not set in the
   * static block keeps the default 0, which matches no case.
   */
  public static final int[] $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay = new int[LearningReminderWeekDay.values().length];

  static {
    // Numbering runs from SUNDAY = 1 to SATURDAY = 7 whatever the ordinals are; for example FRIDAY
    // reads back as 6.
    $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.SUNDAY.ordinal()] = 1;
    $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.MONDAY.ordinal()] = 2;
    $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.TUESDAY.ordinal()] = 3;
    $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.WEDNESDAY.ordinal()] = 4;
    $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.THURSDAY.ordinal()] = 5;
    $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.FRIDAY.ordinal()] = 6;
    $SwitchMap$com$cydelix$mobile$android$core$domain$entities$LearningReminderWeekDay[LearningReminderWeekDay.SATURDAY.ordinal()] = 7;
  }
}
