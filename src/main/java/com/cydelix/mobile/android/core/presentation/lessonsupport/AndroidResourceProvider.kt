/*
 * Implements ResourceProvider over an Android Context. It looks up resource ids by name and reads
 * strings, plurals, colors and styled text. Most methods pass straight through to Context or
 * Resources. getHtmlString instead takes styled text through an HTML round trip, so arguments can
 * be filled in without losing the spans.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.device.TemplateFormatter

class AndroidResourceProvider(private val context: Context) : ResourceProvider {

    override fun getStringId(stringName: String): Int = findResourceId(context, stringName, "string")

    override fun getDrawableId(drawableName: String): Int =
        findResourceId(context, drawableName, "drawable")

    override fun getText(id: Int): CharSequence = context.getText(id)

    override fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)

    override fun getStringById(id: Int): String = context.getString(id)

    override fun getFormattedCodes(id: Int, vararg alpha3Codes: String): String = TemplateFormatter.formatTemplate(context, getStringById(id), *(alpha3Codes.map { it }.toTypedArray()))

    override fun getHtmlString(id: Int, vararg args: Any): CharSequence = context.formatHtml(id, *args)

    /**
     * Turns the resource's styled text into HTML, fills in the arguments with String.format, then
     * parses the result back into spans. String arguments are HTML-escaped first: "A&B" becomes
     * "A&amp;B" and shows as A&B inside a bold %1$s. Arguments of other types pass through
     * unchanged.
     */
    @Suppress("deprecation")
    private fun Context.formatHtml(id: Int, vararg args: Any): CharSequence {
        val arguments = args.map {
            when (it) {
                is String -> TextUtils.htmlEncode(it)
                else -> it
            }
        }.toTypedArray()
        // API 24 and later use the overloads that take a mode flag. Older devices use the
        // deprecated ones, which is what the suppression covers.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                    String.format(
                            Html.toHtml(SpannedString(getText(id)), Html.FROM_HTML_MODE_LEGACY),
                            *arguments
                    ),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(String.format(Html.toHtml(SpannedString(getText(id))), *arguments))
        }
    }

    override fun getQuantityString(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)

    override fun getQuantityStringWithArgs(id: Int, quantity: Int, vararg args: Any) = context.resources.getQuantityString(id, quantity, *args)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * getIdentifier yields 0 when no resource with that name and type exists in this package, so
     * getStringId and getDrawableId return 0 for unknown names.
     */
    private fun findResourceId(context: Context, name: String, type: String): Int {
        return context.resources.getIdentifier(name, type, context.packageName)
    }
}
