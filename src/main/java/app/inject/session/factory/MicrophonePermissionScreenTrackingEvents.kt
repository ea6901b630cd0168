/*
 * Declares reporting of microphone permission requests and checks, each with a status and an
 * origin.
 */
package app.inject.session.factory

interface MicrophonePermissionScreenTrackingEvents {

    fun trackMicrophonePermissionRequested(
        permissionStatus: PermissionStatus,
        origin: String
    )

    fun trackMicrophonePermissionChecked(
        permissionStatus: PermissionStatus,
        origin: String
    )

    /**
     * value is the text written into the event's status field.
     */
    enum class PermissionStatus(val value: String) {
        AUTHORIZED("authorized"),
        DENIED("denied")
    }
}
