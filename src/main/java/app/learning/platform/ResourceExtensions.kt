/*
 * Parses a string resource as a Long; non-numeric text throws NumberFormatException.
 */
package app.learning.platform

import android.content.Context

fun Context.getStringResourceAsLong(stringRes: Int) =
        resources.getString(stringRes).toLong()
