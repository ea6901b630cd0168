/*
 * Passes Emarsys Mobile Engage setup callbacks to Timber: errors at error level, with the
 * exception attached when one is given, and status lines at info level.
 */
package app.inject.context

internal class EmarsysLogger : com.emarsys.mobileengage.MobileEngageStatusListener {

    override fun onError(message: String?, exception: Exception?) {
        if (exception != null) {
            timber.log.Timber.e(exception, "Received error from emarsys setup [$message]")
        } else {
            timber.log.Timber.e("Received error from emarsys setup [$message]")
        }
    }

    override fun onStatusLog(tag: String?, message: String?) {
        timber.log.Timber.i("Emarsys log [$tag]: $message")
    }
}
