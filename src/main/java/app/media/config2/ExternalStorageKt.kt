/*
 * Treats external storage as usable when it is mounted, or when the primary external storage is
 * built in rather than removable, whatever its state.
 */
package app.media.config2

import android.os.Environment

fun isExternalStorageAvailable(): Boolean {
    return isExternalStorageUsable()
}

private fun isExternalStorageUsable(): Boolean {
    return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
}
