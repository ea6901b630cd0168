/*
 * One-method contract for clearing held state, which DrawableCache implements by emptying its map.
 */
package com.cydelix.mobile.android.core.presentation.recyclerview.recycling

interface Recyclable {
    fun recycle()
}
