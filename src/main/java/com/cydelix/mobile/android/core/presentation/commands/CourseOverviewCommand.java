package com.cydelix.mobile.android.core.presentation.commands;

import app.core.functional.Consumer;

/**
 * A command that opens the course overview screen.
 */
public interface CourseOverviewCommand extends Consumer<LessonListArguments> { }
