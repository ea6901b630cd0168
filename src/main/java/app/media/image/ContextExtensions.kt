/*
 * Context extension that returns ScreenUtils.isTablet for this context.
 */
package app.media.image

import android.content.Context
import app.device.ScreenUtils

fun Context.isNetworkAvailable() = ScreenUtils.isTablet(this)
