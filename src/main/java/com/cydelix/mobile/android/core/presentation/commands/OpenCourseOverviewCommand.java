/*
 * Turns LessonListArguments into a LessonListScreen and hands that screen to the Navigator,
 * implementing CourseOverviewCommand. Only code in this package can build it, because the
 * constructor is package-private.
 */
package com.cydelix.mobile.android.core.presentation.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.lessonlist.screens.LessonListScreen;

public class OpenCourseOverviewCommand implements CourseOverviewCommand {

    private final Navigator navigator;

    OpenCourseOverviewCommand(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void accept(LessonListArguments arguments) {
        // Null arguments are rejected before any screen is built, so callers get an
        // IllegalArgumentException instead of a NullPointerException from getCourseOverviewId.
        if (arguments == null) {
            throw new IllegalArgumentException("Cannot execute command without a course overview id and a course id. Please supply them in the arguments");
        }
        final LessonListScreen screen = LessonListScreen.newInstance(arguments.getCourseOverviewId(), arguments.getCourseId());

        navigator.navigateTo(screen);
    }
}
