/*
 * Opens a MicrophoneSettingsFragment on each execute call. A flag given at construction decides
 * whether it goes inside the profile screen's detail view or through ordinary navigation.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.reminder.screen.MicrophoneSettingsFragment;
import com.cydelix.mobile.android.it.R;

public class ShowProfileDetailCommand implements ProfileCommand {

    private final boolean addToDetailView;
        private final Navigator navigator;

        ShowProfileDetailCommand(boolean addToDetailView,
                                 Navigator navigator) {
            this.addToDetailView = addToDetailView;
            this.navigator = navigator;
        }

        @Override
        public void execute() {
            // A new fragment is requested on every execution, so running the command twice asks
            // for two instances.
            MicrophoneSettingsFragment fragment = MicrophoneSettingsFragment.newInstance();
            // When true, the fragment goes to showDetail with the profile_screen_detail_view
            // container id. When false, it is pushed with navigateTo.
            if (addToDetailView) {
                navigator.showDetail(R.id.profile_screen_detail_view, fragment);
            }
            else {
                navigator.navigateTo(fragment);
            }
        }
}
