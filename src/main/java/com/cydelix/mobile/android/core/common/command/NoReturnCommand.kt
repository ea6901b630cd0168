package com.cydelix.mobile.android.core.common.command

/**
 * A command that takes arguments of type ARGS and returns nothing.
 */
interface NoReturnCommand<ARGS> {
    fun execute(args: ARGS)
}
