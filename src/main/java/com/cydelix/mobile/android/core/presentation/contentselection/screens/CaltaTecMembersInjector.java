/*
 * Static helpers that store dependencies directly into fields of a
 * ReviewContentTypeSelectionScreen, so those fields must be reachable from this package. Each call
 * overwrites its field with no null check.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.screens;

import caltatec.trainer.launch.CaltaTecNavigator;


import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;

public final class CaltaTecMembersInjector {

    public static void injectGoBackCommand(ReviewContentTypeSelectionScreen screen, BooleanCommand goBackCommand) {
        screen.goBackCommand = goBackCommand;
    }

    /**
     * Assigns startCaltaTecCommand.
     */
    public static void injectLessonProgress(ReviewContentTypeSelectionScreen screen, CaltaTecNavigator lessonProgress) {
        screen.startCaltaTecCommand = lessonProgress;
    }
}
