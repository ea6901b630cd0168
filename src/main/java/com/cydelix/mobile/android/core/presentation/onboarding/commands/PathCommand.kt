package com.cydelix.mobile.android.core.presentation.onboarding.commands

import app.core.functional.Action

/**
 * Command tag for the onboarding path.
 */
interface PathCommand : Action
