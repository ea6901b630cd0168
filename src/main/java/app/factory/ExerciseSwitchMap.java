package app.factory;

import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;

/**
 * This class maps the values of Interaction
 * to the cases used when switching over them.
 */
public final class ExerciseSwitchMap {
    /**
     * Case 1 is WRITE and 2 is CHOOSE. Other Interaction constants stay 0 and match no case.
     */
    public static final int[] $SwitchMap$ExerciseType = new int[Interaction.values().length];

    static {
        $SwitchMap$ExerciseType[Interaction.WRITE.ordinal()] = 1;
        $SwitchMap$ExerciseType[Interaction.CHOOSE.ordinal()] = 2;
    }
}
