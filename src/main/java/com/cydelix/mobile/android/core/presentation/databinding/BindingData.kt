/*
 * Describes one row: binding variables keyed by id, plus its layout.
 */
package com.cydelix.mobile.android.core.presentation.databinding

import androidx.annotation.LayoutRes

interface BindingData {
    val variables: Map<Int, Any?>
    @get:LayoutRes val viewType: Int
}
