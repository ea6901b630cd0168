/*
 * Holds a lookup table indexed by LessonEndPageFragment.ScoreLevel ordinal that maps
 * BELOW_AVERAGE, AVERAGE and ABOVE_AVERAGE to 1, 2 and 3. Ordinals without an entry keep the
 * default 0.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

class ScoreBandMapping {
    // Maps each score band ordinal to its switch case index
    static final int[] $SwitchMap$com$cydelix$mobile$android$core$caltatec$trainer$LessonEndPageFragment$ScoreBand = new int[LessonEndPageFragment.ScoreLevel.values().length];

    static {
        // Each entry is set in its own try block that catches NoSuchFieldError. If one constant is
        // missing, that slot stays 0 and the other entries are still filled.
        try {
            $SwitchMap$com$cydelix$mobile$android$core$caltatec$trainer$LessonEndPageFragment$ScoreBand[LessonEndPageFragment.ScoreLevel.BELOW_AVERAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydelix$mobile$android$core$caltatec$trainer$LessonEndPageFragment$ScoreBand[LessonEndPageFragment.ScoreLevel.AVERAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydelix$mobile$android$core$caltatec$trainer$LessonEndPageFragment$ScoreBand[LessonEndPageFragment.ScoreLevel.ABOVE_AVERAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
