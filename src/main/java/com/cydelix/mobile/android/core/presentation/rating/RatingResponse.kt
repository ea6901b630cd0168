/*
 * Possible user answers to a rating prompt, including closing it without answering.
 */
package com.cydelix.mobile.android.core.presentation.rating

enum class RatingResponse {
    YES, NO, DISMISSED
}
