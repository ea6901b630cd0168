package com.cydelix.mobile.android.core.uilibrary.utils

import android.os.Build

/**
 * Runs [block] only when the device runs at least the given API level.
 */
inline fun runIf(API: Int, block: () -> Unit) {
    if (Build.VERSION.SDK_INT >= API) {
        block()
    }
}
