/*
 * Reports whether the device is online or on a mobile network, reading Android's active network
 * fresh on each call.
 */
package app.learning.platform

import android.net.ConnectivityManager

internal class AndroidConnectivityChecker(private val connectivityManager: ConnectivityManager) : ConnectivityChecker {

    override fun isMobileNetwork(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * A network that is still connecting counts as connected; with no active network the result is
     * false.
     */
    override fun isConnected() = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
}
