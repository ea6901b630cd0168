package com.cydelix.mobile.android.core.presentation.lessonsupport

/**
 * Sends messages to the crash reporting system.
 */
interface Logger2 {

    /**
     * logs the passed message
     */
    fun log(message: String?)

}
