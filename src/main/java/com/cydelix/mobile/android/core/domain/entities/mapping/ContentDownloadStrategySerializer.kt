/*
 * Converts AutoDownloadMode to and from a stored preference string for the rx-preferences library.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode

class ContentDownloadStrategySerializer : com.f2prateek.rx.preferences2.Preference.Converter<AutoDownloadMode> {
    override fun serialize(contentDownloadStrategy: AutoDownloadMode) = contentDownloadStrategy.value

    /**
     * Only "manual" and "automatic_mobile" are recognised, and any other string falls back to
     * AUTOMATIC_WIFI instead of failing.
     */
    override fun deserialize(serialized: String) = when (serialized) {
        "manual" -> AutoDownloadMode.MANUAL
        "automatic_mobile" -> AutoDownloadMode.AUTOMATIC_MOBILE
        else -> AutoDownloadMode.AUTOMATIC_WIFI
    }
}
