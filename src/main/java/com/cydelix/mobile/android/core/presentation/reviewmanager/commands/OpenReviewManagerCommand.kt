/*
 * Command contract that takes no argument; its implementation resets the navigator to the review
 * manager screen.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.commands

import com.cydelix.mobile.android.core.common.command.NoArgumentCommand

interface OpenReviewManagerCommand : NoArgumentCommand
