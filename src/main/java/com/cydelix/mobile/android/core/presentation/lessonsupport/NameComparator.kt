/*
 * Sorts language items by name using plain string comparison, so the order follows character
 * codes, not locale collation.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem

internal class NameComparator : Comparator<LanguageDisplayItem> {
    override fun compare(o1: LanguageDisplayItem, o2: LanguageDisplayItem): Int =
        compareValues(o1.name, o2.name)
}
