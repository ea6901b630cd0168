/*
 * A screen exposes a name through a single read-only property.
 */
package com.cydelix.mobile.android.core.presentation.base

interface Screen {
    val screenName: String
}
