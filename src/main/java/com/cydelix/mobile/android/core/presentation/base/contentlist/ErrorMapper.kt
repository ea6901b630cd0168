package com.cydelix.mobile.android.core.presentation.base.contentlist

import app.core.functional.Action
import com.cydelix.mobile.android.core.domain.http.ServerException
import com.cydelix.mobile.android.it.R
import java.io.IOException

/**
 * An error as the screens show it: a title, a message (the text, or when it is empty the string
 * resource messageId) and the action that retries what failed.
 *
 * The companion object DEFAULT maps throwables to errors: a failed connection becomes Network,
 * anything else Generic. NONE (also NO_ERROR) stands for no error.
 */
sealed class ErrorMapper(
    val title: String,
    val message: String,
    val messageId: Int,
    private val onRetry: () -> Unit
) {

    object None : ErrorMapper("", "", 0, NoOpUnitAction)

    class Network(onRetry: () -> Unit) :
        ErrorMapper("", "", R.string.no_connection_error_message, onRetry)

    class Generic(onRetry: () -> Unit) :
        ErrorMapper("", "", R.string.generic_error_message, onRetry)

    class Custom(title: String, message: String, messageId: Int, onRetry: () -> Unit) :
        ErrorMapper(title, message, messageId, onRetry)

    /**
     * The action that runs the retry given when this error was made.
     */
    fun retryAction(): Action = Action { onRetry() }

    /**
     * The same error with the given title, message and retry.
     */
    fun withRetry(title: String, message: String, onRetry: () -> Unit): ErrorMapper =
        Custom(title, message, messageId, onRetry)

    companion object DEFAULT {

        @JvmField
        val NONE: ErrorMapper = None

        @JvmField
        val NO_ERROR: ErrorMapper = None

        /**
         * Maps the throwable to the error shown for it; onRetry runs when the user retries.
         */
        @JvmStatic
        @JvmOverloads
        fun map(error: Throwable, onRetry: () -> Unit = NoOpUnitAction): ErrorMapper =
            if (error is ServerException.Network || error is IOException) Network(onRetry) else Generic(onRetry)

        @JvmStatic
        fun fromError(error: Throwable, onRetry: () -> Unit): ErrorMapper = map(error, onRetry)

        @JvmStatic
        @JvmOverloads
        fun fromThrowable(error: Throwable, onRetry: () -> Unit = NoOpUnitAction): ErrorMapper =
            map(error, onRetry)
    }
}
