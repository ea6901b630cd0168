/*
 * Pairs an Intent with a prepare step; neither is implemented here.
 */
package com.cydelix.mobile.android.core.presentation

import android.content.Intent

interface IntentHolder {

    fun prepare()
    val intent: Intent
}
