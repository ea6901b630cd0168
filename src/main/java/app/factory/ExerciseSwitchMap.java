package app.factory;

import com.cydelix.mobile.android.core.data.entities.caltatec.ExerciseType;

/**
 * This class maps the values of ExerciseType
 * to the cases used when switching over them.
 */
public final class ExerciseSwitchMap {
    /**
     * Case 1 is WRITE and 2 is CHOOSE. Other ExerciseType constants stay 0 and match no case.
     */
    public static final int[] $SwitchMap$ExerciseType = new int[ExerciseType.values().length];

    static {
        $SwitchMap$ExerciseType[ExerciseType.WRITE.ordinal()] = 1;
        $SwitchMap$ExerciseType[ExerciseType.CHOOSE.ordinal()] = 2;
    }
}
