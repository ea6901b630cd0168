package com.cydelix.mobile.android.core.common.command

import app.core.functional.Action

/**
 * A command that takes no arguments and returns nothing; run it with execute().
 */
interface NoArgumentCommand : Action
