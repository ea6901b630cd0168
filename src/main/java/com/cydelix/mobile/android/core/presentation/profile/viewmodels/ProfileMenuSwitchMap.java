package com.cydelix.mobile.android.core.presentation.profile.viewmodels;

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType;

/**
 * Maps {@link ProfileSectionType} values to the case indices used when switching over them.
 */
public final class ProfileMenuSwitchMap {
    /**
     * Each array is indexed by ProfileSectionType ordinal; unassigned items stay 0 and assigned
     * values start at 1.
     */
    public static final int[] ACTION_ITEMS = new int[ProfileSectionType.values().length];
    public static final int[] LANGUAGE_ITEMS;
    public static final int[] MENU_ITEMS;

    static {
        ACTION_ITEMS[ProfileSectionType.GET_ACCESS.ordinal()] = 1;
        ACTION_ITEMS[ProfileSectionType.RATE.ordinal()] = 2;
        // An item can hold different indices per array, e.g. MY_LANGUAGES is 1 here but 3 in
        // MENU_ITEMS.
        LANGUAGE_ITEMS = new int[ProfileSectionType.values().length];
        LANGUAGE_ITEMS[ProfileSectionType.MY_LANGUAGES.ordinal()] = 1;
        LANGUAGE_ITEMS[ProfileSectionType.MORE_LANGUAGES.ordinal()] = 2;
        // Seven items, numbered 1 to 7 in assignment order.
        MENU_ITEMS = new int[ProfileSectionType.values().length];
        MENU_ITEMS[ProfileSectionType.SETTINGS.ordinal()] = 1;
        MENU_ITEMS[ProfileSectionType.MORE_LANGUAGES.ordinal()] = 2;
        MENU_ITEMS[ProfileSectionType.MY_LANGUAGES.ordinal()] = 3;
        MENU_ITEMS[ProfileSectionType.RATE.ordinal()] = 4;
        MENU_ITEMS[ProfileSectionType.INVITE.ordinal()] = 5;
        MENU_ITEMS[ProfileSectionType.GET_ACCESS.ordinal()] = 6;
        MENU_ITEMS[ProfileSectionType.HELP.ordinal()] = 7;
    }

}
