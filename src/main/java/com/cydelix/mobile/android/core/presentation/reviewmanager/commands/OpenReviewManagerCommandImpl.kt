/*
 * Implements the review manager command by handing the navigator's resetTo a freshly created
 * ReviewManagerScreen, unlike the add-edit reminder command, which uses addFragment.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.commands

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.reviewmanager.screen.ReviewManagerScreen

class OpenReviewManagerCommandImpl(private val pathManager: Navigator) : OpenReviewManagerCommand {
    override fun execute() {
        // create() builds a new screen instance on every execution, so no fragment instance is
        // reused between calls.
        pathManager.resetTo(ReviewManagerScreen.create())
    }
}
