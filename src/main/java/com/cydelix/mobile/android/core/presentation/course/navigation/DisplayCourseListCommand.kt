package com.cydelix.mobile.android.core.presentation.course.navigation

import com.cydelix.mobile.android.core.common.command.NoReturnCommand

/**
 * Navigation command for displaying a course screen
 */
interface DisplayCourseListCommand : NoReturnCommand<DisplayCourseListCommand.Args> {

    /**
     * courseOverviewUuid must not be blank; the handler rejects such args.
     */
    data class Args(val courseOverviewUuid: String)
}
