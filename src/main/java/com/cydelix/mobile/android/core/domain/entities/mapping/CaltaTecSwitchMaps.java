/*
 * Builds four static lookup tables that turn enum constants into small fixed int labels, each
 * indexed by the constant's ordinal(). The tables cover ContentScope, TrainerType, Interaction and
 * TranslationVisibility. All four are filled once, in the static initializer on first class load,
 * and are only read afterwards. A constant with no assignment reads back 0, the int array default,
 * so it matches none of the numbered labels.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping;

import com.cydelix.mobile.android.core.data.entities.caltatec.ContentScope;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;

public final class CaltaTecSwitchMaps {

    /**
     * Sized from ContentScope.values().length, so every ContentScope ordinal is a valid index. If
     * the enum gains a constant, the array grows with it, but the new slot holds 0 until a line is
     * added below.
     */
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ContentScope = new int[ContentScope.values().length];
    /**
     * A blank final, so the static block must assign it exactly once, and it must do so before
     * writing any entry.
     */
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType;
    /**
     * Sized and indexed by Interaction ordinals, so only Interaction constants give meaningful
     * lookups here. CHOOSE through WRITE read back 1 to 5.
     */
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$InteractionType;
    /**
     * Indexed by TranslationVisibility ordinals. Only ordinals are used, so a constant of another
     * enum with the same ordinal would silently hit the same slot.
     */
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$CoverageLevel;

    static {
        // ContentScope.NONE and TranslationVisibility.NONE are different constants in different tables.
        // Each is looked up only through its own array.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ContentScope[ContentScope.NONE.ordinal()] = 1;
        // A lookup is table[c.ordinal()]: ContentScope.PHRASE yields 2 wherever PHRASE is declared
        // in its enum. Because ordinals are read at class load, reordering the enum does not
        // change the labels.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ContentScope[ContentScope.PHRASE.ordinal()] = 2;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ContentScope[ContentScope.WORD.ordinal()] = 3;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$ContentScope[ContentScope.TASK.ordinal()] = 4;
        // Created only here, inside the static block; writing an entry before this line would
        // throw NullPointerException, because the field is still null.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType = new int[TrainerType.values().length];
        // Labels follow this listing order, not enum declaration order: CARD reads 1, SENTENCEGAP
        // 19 and FLASHCARDS 22.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.CARD.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.CONJUGATION.ordinal()] = 2;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.COMPREHENSION.ordinal()] = 3;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.CUBE.ordinal()] = 4;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.DIALOG.ordinal()] = 5;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.DICTATE.ordinal()] = 6;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.GROUPSORT.ordinal()] = 7;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.KEYBOARD.ordinal()] = 8;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.MATCHING.ordinal()] = 9;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.MEMORY.ordinal()] = 10;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.SORTLIST.ordinal()] = 11;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.TABLE.ordinal()] = 12;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.TEXTDICTATE.ordinal()] = 13;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.WORDORDER.ordinal()] = 14;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.WRITINGEXERCISE.ordinal()] = 15;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.VOCABULARY.ordinal()] = 16;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.VOCABULARY_2.ordinal()] = 17;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.PLAYBACK.ordinal()] = 18;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.SENTENCEGAP.ordinal()] = 19;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.SINGLE_PHRASE_TRANSLATION.ordinal()] = 20;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.COUNTER.ordinal()] = 21;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$TrainerType[TrainerType.FLASHCARDS.ordinal()] = 22;
        // Length comes from Interaction.values(), so any Interaction constant not listed in the
        // five lines below keeps 0.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$InteractionType = new int[Interaction.values().length];
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$InteractionType[Interaction.CHOOSE.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$InteractionType[Interaction.SHOW.ordinal()] = 2;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$InteractionType[Interaction.SORT.ordinal()] = 3;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$InteractionType[Interaction.SPEAK.ordinal()] = 4;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$InteractionType[Interaction.WRITE.ordinal()] = 5;
        // TranslationVisibility entries use 1 to 3. Any ordinal not listed stays 0.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$CoverageLevel = new int[TranslationVisibility.values().length];
        // For example, table[TranslationVisibility.PARTIAL.ordinal()] reads 2.
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$CoverageLevel[TranslationVisibility.FULL.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$CoverageLevel[TranslationVisibility.PARTIAL.ordinal()] = 2;
        $SwitchMap$com$cydelix$mobile$android$core$data$entities$caltatec$CoverageLevel[TranslationVisibility.NONE.ordinal()] = 3;
    }
}
