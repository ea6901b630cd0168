/*
 * Declares microphone screen tracking calls for screen names, back, search, dismiss, cancel, open,
 * close, completion and played sound URLs.
 */
package app.inject.session.factory

interface MicrophoneEventListener {
    fun trackScreenName(name: String)

    fun trackBackPressed()

    fun trackEventName(eventName: String)

    fun trackSearch(searchString: String)

    fun trackDismiss()

    fun trackCancel()

    fun trackOpen()

    fun trackClose()

    fun trackComplete()

    fun trackSoundPlayed(url: String)
}
