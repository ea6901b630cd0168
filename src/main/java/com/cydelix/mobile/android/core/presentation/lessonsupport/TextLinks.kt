/*
 * Makes annotated parts of a TextView's text clickable, for privacy policy and terms links. Text
 * from a string resource with annotation tags named privacy or terms carries Annotation spans, and
 * each matching range gets a LinkSpan that runs the callback.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.setPrivacyPolicyLink(onPrivacyPolicyClicked: () -> Unit) {
    applyNameLink("privacy", onPrivacyPolicyClicked)
}

fun TextView.setTermsLink(onTosClicked: () -> Unit) {
    applyNameLink("terms", onTosClicked)
}

// Makes the text inside <annotation name="target"> clickable
private fun TextView.applyNameLink(target: String, action: () -> Unit) {

    // Copying the current text keeps spans set earlier, so both links can be applied one after the
    // other.
    val textSpan = SpannableString(text)

    val annotationSpans = textSpan.getSpans(0, textSpan.length, Annotation::class.java)
    val spannableString = SpannableString(textSpan)

    annotationSpans.forEach { annotation ->
        if (annotation.key == "name" && annotation.value == target) {
            spannableString.setSpan(
                LinkSpan(this, action),
                textSpan.getSpanStart(annotation),
                textSpan.getSpanEnd(annotation),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    text = SpannedString(spannableString)
    // Without this movement method the ClickableSpan never receives taps.
    movementMethod = LinkMovementMethod.getInstance()
}
