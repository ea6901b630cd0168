/*
 * Shows the fragment that SettingsFragment.getViewInterface returns. A flag fixed at construction
 * decides whether it goes inside the profile screen's detail view or through ordinary navigation.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.reminder.screen.SettingsFragment;
import com.cydelix.mobile.android.it.R;

public class ShowProfileCommand implements ProfileCommandAlt {

        /**
         * When true, the fragment goes into the profile_screen_detail_view container through
         * showDetail. When false, it is pushed with navigateTo.
         */
        private final boolean showDetail;
        private final Navigator navigator;

        ShowProfileCommand(boolean showDetail, Navigator navigator) {
            this.showDetail = showDetail;
            this.navigator = navigator;
        }

        @Override
        public void execute() {
            SettingsFragment fragment = SettingsFragment.getViewInterface();
            if (showDetail) {
                navigator.showDetail(R.id.profile_screen_detail_view, fragment);
            }
            else {
                navigator.navigateTo(fragment);
            }
        }
}
