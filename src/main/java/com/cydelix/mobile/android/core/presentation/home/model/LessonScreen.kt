/*
 * Immutable value in which every field has a default: both visibilities GONE, empty strings, zero
 * numbers, false, NOT_DOWNLOADED and a new DownloadProgress, so builder().build() equals
 * LessonScreen(). The Builder holds one instance and swaps in a copy on each setter, which means
 * build() returns the latest copy and toBuilder() can start from an existing state without
 * changing it. The getters read fields under other names: getStatus and getLockIconVisibility both
 * return downloadVisibility, and getCompletedIconVisibility returns startVisibility. As a data
 * class, two states are equal only when all sixteen fields match.
 */
package com.cydelix.mobile.android.core.presentation.home.model

import android.view.View
import app.di.factory.core.DownloadProgress
import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState

/**
 * State of one lesson page of the home screen: the texts, the icons and the download of the
 * lesson. Built with builder() and changed with toBuilder().
 */
data class LessonScreen(
    val startVisibility: Int = View.GONE,
    val downloadVisibility: Int = View.GONE,
    val spacing: Int = 0,
    val downloadState: DownloadState = DownloadState.NOT_DOWNLOADED,
    val buttonLabel: String = "",
    val title: String = "",
    val subtitle: String = "",
    val courseTitle: String = "",
    val locked: Boolean = false,
    val totalCount: Int = 0,
    val downloadedCount: Int = 0,
    val position: Int = 0,
    val image: String = "",
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val downloadProgress: DownloadProgress = DownloadProgress()
) {

    /**
     * VISIBLE while the lesson is locked, so the page leads to the purchase screen.
     */
    fun getStatus(): Int = downloadVisibility

    /**
     * True until a lesson was bound, which sets the button label.
     */
    fun needsRefresh(): Boolean = buttonLabel.isEmpty()

    /**
     * Returns the same field that needsRefresh tests, so an empty label means both "no text" and
     * "not bound yet".
     */
    fun getButtonText(): String = buttonLabel

    fun getLessonTitle(): String = title

    fun getLessonDescription(): String = subtitle

    /**
     * The completed mark shows on completed lessons.
     */
    fun getCompletedIconVisibility(): Int = startVisibility

    /**
     * Reads the same field as getStatus, so the lock icon and the status cannot disagree.
     */
    fun getLockIconVisibility(): Int = downloadVisibility

    /**
     * The two counts are independent fields; nothing here keeps downloadedCount at or below
     * totalCount, so a caller setting 3 and 10 gets exactly 3 and 10 back.
     */
    fun getCompletedLessons(): Int = downloadedCount

    fun getTotalLessons(): Int = totalCount

    fun getLessonNumber(): Int = position

    fun getImageUrl(): String = image

    /**
     * Only DOWNLOADING returns true; NOT_DOWNLOADED and every other state return false.
     */
    fun isDownloadInProgress(): Boolean = downloadState == DownloadState.DOWNLOADING

    /**
     * The builder starts from this instance; because copies are made on each setter, this state
     * stays unchanged whatever is built from it.
     */
    fun toBuilder(): Builder = Builder(this)

    /**
     * The default argument gives a fresh default state when builder() is used, and toBuilder()
     * passes in an existing one.
     */
    class Builder(private var state: LessonScreen = LessonScreen()) {
        // Each setter replaces the held state with a copy and returns the builder through apply,
        // so calls can be chained in Java and Kotlin.
        fun setStartVisibility(startVisibility: Int) = apply { state = state.copy(startVisibility = startVisibility) }
        fun setDownloadVisibility(downloadVisibility: Int) = apply { state = state.copy(downloadVisibility = downloadVisibility) }
        fun setSpacing(spacing: Int) = apply { state = state.copy(spacing = spacing) }
        fun setDownloadState(downloadState: DownloadState) = apply { state = state.copy(downloadState = downloadState) }
        fun setButtonLabel(buttonLabel: String) = apply { state = state.copy(buttonLabel = buttonLabel) }
        fun setTitle(title: String) = apply { state = state.copy(title = title) }
        fun setSubtitle(subtitle: String) = apply { state = state.copy(subtitle = subtitle) }
        fun setCourseTitle(courseTitle: String) = apply { state = state.copy(courseTitle = courseTitle) }
        fun setLocked(locked: Boolean) = apply { state = state.copy(locked = locked) }
        fun setTotalCount(totalCount: Int) = apply { state = state.copy(totalCount = totalCount) }
        fun setDownloadedCount(downloadedCount: Int) = apply { state = state.copy(downloadedCount = downloadedCount) }
        fun setPosition(position: Int) = apply { state = state.copy(position = position) }
        fun setImage(image: String) = apply { state = state.copy(image = image) }
        fun setMarginTop(marginTop: Int) = apply { state = state.copy(marginTop = marginTop) }
        fun setMarginBottom(marginBottom: Int) = apply { state = state.copy(marginBottom = marginBottom) }
        fun setDownloadProgress(downloadProgress: DownloadProgress) = apply { state = state.copy(downloadProgress = downloadProgress) }
        // Returns the held instance as it is; calling build again after more setters yields a
        // different instance and leaves the earlier one unchanged.
        fun build(): LessonScreen = state
    }

    companion object {
        /**
         * JvmStatic lets Java call LessonScreen.builder() without going through the Companion
         * object.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
