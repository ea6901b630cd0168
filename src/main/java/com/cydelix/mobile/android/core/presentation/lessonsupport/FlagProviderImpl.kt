/*
 * Resolves flag drawables by name, building "ic_flag_" plus the given code, so "deu" yields
 * ic_flag_deu.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource

internal class FlagProviderImpl(
    private val resourceProvider: ResourceProvider,
    private val remoteConfig: RemoteConfigSource
) : FlagProvider {

    override fun getFlagResource(countryCode: String): Int =
        resourceProvider.getDrawableId("ic_flag_$countryCode")

    override fun getFlagResourceForUser(countryCode: String): Int {
        // Only for code eng, and only when the remote config flag is_us_user is true, the drawable
        // ic_flag_qae is used in place of ic_flag_eng.
        return if (remoteConfig.getBoolean("is_us_user") && countryCode == "eng") {
            resourceProvider.getDrawableId("ic_flag_qae")
        } else {
            resourceProvider.getDrawableId("ic_flag_$countryCode")
        }
    }

}
