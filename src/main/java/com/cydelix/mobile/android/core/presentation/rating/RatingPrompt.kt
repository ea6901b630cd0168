/*
 * Identifies each rating prompt whose user response can be reported.
 */
package com.cydelix.mobile.android.core.presentation.rating

enum class RatingPrompt {
    DO_YOU_ENJOY_CYDELIX,
    WRITE_FEEDBACK,
    RATE_US
}
