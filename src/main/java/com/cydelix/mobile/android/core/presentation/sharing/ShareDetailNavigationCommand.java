/*
 * Opens a newly created invite-friends screen, either inside the profile detail container or as
 * ordinary navigation. The flag passed at construction picks the path, and it is fixed for the
 * life of the command.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.invitefriends.screens.InviteFriendsScreen;
import com.cydelix.mobile.android.it.R;

public class ShareDetailNavigationCommand implements ShareAction {

    private final boolean useDetailView;

    private final Navigator navigator;

    ShareDetailNavigationCommand(boolean useDetailView, Navigator navigator) {
        this.useDetailView = useDetailView;
        this.navigator = navigator;
    }

    @Override
    public void execute() {
        // A new screen instance is created on every execute, so no screen state carries over
        // between calls.
        InviteFriendsScreen targetScreen = InviteFriendsScreen.newInstance();

        if (useDetailView) {
            // Places the screen in the container with id profile_screen_detail_view instead of
            // navigating away.
            navigator.showDetail(R.id.profile_screen_detail_view, targetScreen);
        } else {
            navigator.navigateTo(targetScreen);
        }
    }
}
