package app.di.factory.reminder

/**
 * Interactions with GUI elements and the GUI elements shown; GuiTracker sends each as a
 * gui:interacted or gui:shown event.
 */
interface AccountStore {
    fun trackReviewDownloadNext()

    fun trackAutodownloadGoToSettings()

    fun trackSettingsDownloadState(guiElement: String, status: String)

    fun trackWelcomeFunnelStart(test: Boolean)

    fun trackWelcomeLoginRegister(test: Boolean)

    fun trackWelcomeButtonsShown(test: Boolean)

    fun trackAutodownloadSetupLater()

    fun trackReplayRecording(origin: String)

    fun trackNonActiveLessonStart(origin: String)

    fun trackActiveLessonStart(origin: String)

    fun trackDownloadNextShown(downloadState: DownloadState)

    /**
     * State of the next review sessions' download; [state] is the tracked status.
     */
    enum class DownloadState(val state: String) {
        PENDING("pending"),
        DOWNLOADING("downloading"),
        DOWNLOADED("downloaded")
    }
}
