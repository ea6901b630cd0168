/*
 * Shows the more-apps screen through the Navigator. The detail-mode flag given at construction
 * picks between the profile screen's detail container and a plain navigation.
 */
package com.cydelix.mobile.android.core.presentation.profilenav;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.moreapps2.MoreAppsScreen;
import com.cydelix.mobile.android.it.R;

public class ProfileDetailCommand implements ProfileCommand {
    private final boolean detailMode;
    private final Navigator navigator;

    ProfileDetailCommand(boolean detailMode, Navigator navigator) {
        this.detailMode = detailMode;
        this.navigator = navigator;
    }

    @Override
    public void execute() {
        MoreAppsScreen moreAppsScreen = MoreAppsScreen.getViewInterface();
        // The same MoreAppsScreen instance is used on either route; only the Navigator call
        // differs.
        if (detailMode) {
            navigator.showDetail(R.id.profile_screen_detail_view, moreAppsScreen);
        } else {
            navigator.navigateTo(moreAppsScreen);
        }
    }
}
