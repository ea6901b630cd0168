/*
 * Action that resets the navigator to a fresh HomeFragment each time it runs.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.launch;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeFragment;

public class LaunchLessonCommand implements LaunchCommand {

    private final Navigator lessonLauncher;

    /**
     * Package-private, so instances come from LaunchLessonCommandFactory.
     */
    LaunchLessonCommand(final Navigator lessonLauncher) {
        this.lessonLauncher = lessonLauncher;
    }

    @Override
    public void execute() {
        // A new fragment is built per call, so no fragment state carries over between resets.
        lessonLauncher.resetTo(HomeFragment.newInstance());
    }
}
