/*
 * Decides placement test availability from remote config, an injected exclusion flag and device
 * details. A combination is eligible only if it is listed in the remote config JSON, the device is
 * not excluded, and the ABI check passes. The test is enabled only if the remote "placement_test"
 * flag is also true.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import android.os.Build
import app.device.DeviceInfo
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.PlacementTestAvailableLanguageCombinations
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlacementTestGateImpl(
    private val remoteConfig: RemoteConfigSource,
    private val isExcluded: Boolean,
    private val buildInfo: DeviceInfo
) : PlacementTestGate {

    // Devices below Android O whose primary ABI is arm64-v8a are not supported
    private val isAbiSupported: Boolean =
        if (buildInfo.sdkVersion() < Build.VERSION_CODES.O) {
            // Computed once at construction. For example, SDK 25 with "arm64-v8a" as the first ABI
            // gives false; SDK 26 or higher always gives true.
            buildInfo.supportedAbis().first() != "arm64-v8a"
        } else {
            true
        }

    /**
     * Reads and parses the JSON list again on every call, so remote config changes are seen right
     * away. A combination matches when an entry's displayLanguage equals its locale and that
     * entry's learnLanguages contain its learnLanguageAlpha3. A null parse result gives false.
     */
    private fun isListedInRemoteConfig(
        languageCombination: ApiLanguageCombination
    ): Boolean {
        val remoteConfigLanguageCombinations = remoteConfig.getString(
            "placement_test_language_combinations"
        )

        val type = Types.newParameterizedType(
            List::class.java,
            PlacementTestAvailableLanguageCombinations::class.java
        )

        return Moshi.Builder().build().adapter<List<PlacementTestAvailableLanguageCombinations>>(type)
            .fromJson(remoteConfigLanguageCombinations)
            ?.any {
                it.displayLanguage == languageCombination.locale &&
                    it.learnLanguages.contains(languageCombination.learnLanguageAlpha3)
            } ?: false
    }

    /**
     * The remote flag is checked first, so when it is false the JSON is never parsed.
     */
    override fun isPlacementTestEnabled(languageCombination: ApiLanguageCombination): Boolean {
        return remoteConfig.getBoolean("placement_test") &&
            isEligibleForPlacementTest(languageCombination)
    }

    /**
     * The config lookup runs first; isExcluded and the ABI result are checked only if the
     * combination is listed.
     */
    override fun isEligibleForPlacementTest(languageCombination: ApiLanguageCombination) =
        isListedInRemoteConfig(languageCombination) && !isExcluded && isAbiSupported
}
