/*
 * Turns each LanguageTrainerLoader.Action constant into a fixed case number by indexing a table
 * with the constant's ordinal.
 */
package app.factory;

/**
 * This class maps the values of LanguageTrainerLoader.Action
 * to the cases used when switching over them.
 */
public final class ActionSwitchMap {
    /**
     * Sized to the enum's constant count so every ordinal is a valid index; a constant not
     * assigned below keeps the default 0 and matches no case.
     */
    public static final int[] $SwitchMap$LanguageTrainerLoader$Action = new int[LanguageTrainerLoader.Action.values().length];

    static {
        // The ordinals are looked up when the class loads, so the mapping stays right if the
        // constants are reordered; for example, BUILD_SCREEN's slot always holds 1.
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.BUILD_SCREEN.ordinal()] = 1;
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.SHOW_ITEM.ordinal()] = 2;
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.LISTEN.ordinal()] = 3;
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.NEXT.ordinal()] = 4;
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.UPDATE_SCREEN.ordinal()] = 5;
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.ACTIVATE_ITEM.ordinal()] = 6;
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.INFO.ordinal()] = 7;
        $SwitchMap$LanguageTrainerLoader$Action[LanguageTrainerLoader.Action.HIDE_KEYBOARD.ordinal()] = 8;
    }
}
