/*
 * Lets a screen release native navigation resources through one onDestroy call.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

interface NativeNavigationDisposable {
    fun onDestroy()
}
