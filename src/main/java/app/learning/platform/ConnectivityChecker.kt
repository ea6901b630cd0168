/*
 * Declares the two network-state checks that implementations answer: mobile network and
 * connectivity.
 */
package app.learning.platform

internal interface ConnectivityChecker {
    fun isMobileNetwork(): Boolean
    fun isConnected(): Boolean
}
