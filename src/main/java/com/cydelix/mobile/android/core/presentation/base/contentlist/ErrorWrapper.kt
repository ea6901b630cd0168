package com.cydelix.mobile.android.core.presentation.base.contentlist

/**
 * Error wrapper.
 * @param error to be wrapped.
 * @see hasError
 */
open class ErrorWrapper(open val error: ErrorMapper = ErrorMapper.NONE) {
    /**
     * @return if an error is being wrapped.
     */
    fun hasError(): Boolean = error !== ErrorMapper.NONE

    /**
     * Wraps the to be specified error.
     * @param error to wrap.
     */
    open fun withError(error: ErrorMapper): ErrorWrapper = ErrorWrapper(error)
}
