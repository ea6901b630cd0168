/*
 * Builds a lookup table once, when the class loads, that turns each TrainerType ordinal into a
 * small int used as a switch case number.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.screens;

import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;

// Maps review types to the case labels of a switch statement.
public final class CaltaTecTypeMap {
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ReviewType = new int[TrainerType.values().length];

    static {
        // FLASHCARDS gives 1 and SPOKENREVIEW gives 2. Every other constant keeps the array's
        // default 0, and the array length follows values().length.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ReviewType[TrainerType.FLASHCARDS.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ReviewType[TrainerType.SPOKENREVIEW.ordinal()] = 2;
    }
}
