/*
 * Reports external storage as available when it is mounted or not removable.
 */
package app.media.image

import android.os.Environment

class DefaultExternalStorageCheck : ExternalStorageCheck {
    override fun isAvailable() =
        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
}
