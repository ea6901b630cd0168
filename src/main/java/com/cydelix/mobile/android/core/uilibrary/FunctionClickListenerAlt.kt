/*
 * Wraps a function as a View.OnClickListener, so every click passes the clicked view straight
 * through.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.view.View

internal class FunctionClickListenerAlt(private val callback: (v: View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        callback(v)
    }
}
