/*
 * Returns a new 24-hour HH:mm formatter with an English locale on every get call, because the
 * overridden get never caches a value.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import java.text.SimpleDateFormat
import java.util.Locale

class TimeFormatThreadLocal internal constructor() : ThreadLocal<SimpleDateFormat>() {
    override fun get(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm", Locale.ENGLISH)
    }
}
