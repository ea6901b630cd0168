/*
 * Builds the user agent string once, on the first call to build, from the app version, SDK level,
 * device description and locale, then returns that same string on every later call.
 */
package app.device

import app.device2.DeviceNameSource
import app.device2.LocaleProvider
import java.util.Locale

/**
 * Builds the user agent string.
 */
class DefaultUserAgentProvider(
    private val deviceInfo: DeviceNameSource,
    private val systemLocaleProvider: LocaleProvider,
    private val appVersionProvider: AppInfo,
    private val buildInfo: DeviceInfo,
    private val flavor: String
) : UserAgentSource {

    private val userAgent by lazy {
        // Flavor "multi" adds nothing, giving "Acme/…"; any other flavor is uppercased, so "beta"
        // gives "Acme-BETA/…".
        val flavorSnippet = if (flavor == "multi") "" else "-${flavor.uppercase(Locale.US)}"
        "Acme$flavorSnippet/${appVersionProvider.versionName()} (Android ${buildInfo.sdkVersion()}.0; ${deviceInfo.describe()}; Google; Google; ${systemLocaleProvider.getLocale()})"
    }

    override fun build() = userAgent
}
