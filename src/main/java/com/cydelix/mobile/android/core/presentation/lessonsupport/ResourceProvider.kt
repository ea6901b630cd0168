/*
 * Access to app resources without a Context: ids by name, text, plurals, colors and formatted
 * strings. AndroidResourceProvider backs it with Android resources.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

interface ResourceProvider {

    fun getStringId(stringName: String): Int

    fun getDrawableId(drawableName: String): Int

    fun getText(id: Int): CharSequence

    fun getStringById(id: Int): String

    fun getString(id: Int, vararg args: Any): String

    fun getFormattedCodes(id: Int, vararg alpha3Codes: String): String

    fun getHtmlString(id: Int, vararg args: Any): CharSequence

    fun getQuantityString(id: Int, quantity: Int): String

    fun getQuantityStringWithArgs(id: Int, quantity: Int, vararg args: Any): String

    fun getColor(id: Int): Int
}
