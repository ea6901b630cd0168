/*
 * Empty no-argument callback object; invoking it has no effect.
 */
package com.cydelix.mobile.android.core.presentation.base.contentlist

object NoOpUnitAction: () -> Unit {

    override fun invoke(){ }
}
