/*
 * Contract for a component that returns a user agent string from build.
 */
package app.device

interface UserAgentSource {
    fun build(): String
}
