/*
 * Copies each received string to the system clipboard as plain text.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

internal class ClipboardWriter(private val context: Context) : StringCallback {
    override fun onEvent(text: String) {
        if (text != null) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
        }
    }
}
