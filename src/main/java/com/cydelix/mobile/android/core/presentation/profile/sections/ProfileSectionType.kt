package com.cydelix.mobile.android.core.presentation.profile.sections

/**
 * This enum holds all types of profile section items.
 */
enum class ProfileSectionType {
    /**
     * The adapter finds sections by type and marks only the first item with a given type.
     */
    SETTINGS,
    MORE_LANGUAGES,
    MY_LANGUAGES,
    RATE,
    INVITE,
    HELP,
    GET_ACCESS
}
