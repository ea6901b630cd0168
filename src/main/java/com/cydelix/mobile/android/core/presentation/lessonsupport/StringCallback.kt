/*
 * Single-method callback that receives one String through onEvent.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

interface StringCallback {
    fun onEvent(word: String)
}
