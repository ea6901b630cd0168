/*
 * Contract for checking whether external storage is currently available.
 */
package app.media.image

interface ExternalStorageCheck {
    fun isAvailable(): Boolean
}
