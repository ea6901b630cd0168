package com.cydelix.mobile.android.core.presentation.homescreen.download

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper

/**
 * State of the home pager: the page shown, whether lessons load or sync, the review scroll
 * position and the error to show. Java callers change it through edit(), Kotlin callers through
 * copy().
 */
data class ScreenState(
    val index: Int = 0,
    val isLoading: Boolean = true,
    val isSyncing: Boolean = false,
    val showSyncingIndicator: Boolean = false,
    val hasScrollPosition: Boolean = false,
    val scrollPosition: Int = 0,
    val error: ErrorMapper = ErrorMapper.NONE,
    val lessonsLoaded: Boolean = false
) {

    /**
     * The pager shows the page of the stored index.
     */
    val currentPage: Int
        get() = index

    fun hasError(): Boolean = error != ErrorMapper.NONE && error != ErrorMapper.NO_ERROR

    /**
     * Set once the loaded lessons are shown; any change of the loading flag (a new load, a pause
     * or a failure) clears it, so the next resume loads the lessons again.
     */
    fun hasLessons(): Boolean = lessonsLoaded && !isLoading

    fun edit(): Builder.Editor = Builder.Editor(this)

    class Builder {
        private var state = ScreenState()

        fun setIndex(index: Int) = apply { state = state.copy(index = index) }

        fun setLoading(isLoading: Boolean) = apply { state = state.copy(isLoading = isLoading, lessonsLoaded = false) }

        fun setError(error: ErrorMapper) = apply { state = state.copy(error = error) }

        fun build(): ScreenState = state

        /**
         * Starts from an existing state; build() returns the changed copy.
         */
        class Editor(private var state: ScreenState) {

            fun setIndex(index: Int) = apply { state = state.copy(index = index) }

            fun setLoading(isLoading: Boolean) = apply { state = state.copy(isLoading = isLoading, lessonsLoaded = false) }

            fun setError(error: ErrorMapper) = apply { state = state.copy(error = error) }

            fun build(): ScreenState = state
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
