package com.cydelix.mobile.android.core.presentation.rating

/**
 * Receives the user's answer to a rating prompt; RatingResponseTracker implements it.
 */
interface ResponseListener {

    /**
     * Notifies listener about the user's response to a rating prompt
     * @param viewName the [RatingPrompt] the user responded to
     * @param response one of [RatingResponse] enum
     */
    fun onResponse(viewName: RatingPrompt, response: RatingResponse)
}
