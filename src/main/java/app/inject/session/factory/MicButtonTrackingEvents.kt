/*
 * Declares reporting calls for a mic button long press and click.
 */
package app.inject.session.factory

interface MicButtonTrackingEvents {
    fun trackMicButtonLongPressed()

    fun trackMicButtonClicked()
}
