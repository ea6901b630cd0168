/*
 * Adapts an Action to a Kotlin no-argument function; invoking it calls execute on the wrapped
 * Action.
 */
package com.cydelix.mobile.android.core.presentation.base.contentlist

import app.core.functional.Action

class RunnableAction(private val runnable: Action) : () -> Unit {
    override fun invoke() = runAction()
    fun runAction() = runnable.execute()
}
