/*
 * Supplies a human-readable device name as one string.
 */
package app.device2

interface DeviceNameSource {
    fun describe(): String
}
