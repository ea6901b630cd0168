package com.cydelix.mobile.android.core.presentation.rateapp.command;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.rateapp.screens.RateAppScreen;
import com.cydelix.mobile.android.it.R;

/**
 * The command that tells the user interface to navigate to the rate screen.
 *
 * When the detail view is used, the screen is shown in the profile's detail view instead.
 */
public class ProfileDetailCommand implements Command {
    private final Navigator router;
    private final boolean showDetail;

    /**
     * Package-private, so instances come from ProfileDetailCommandFactory in this package, which
     * supplies the flag and the navigator.
     */
    ProfileDetailCommand(boolean detail, Navigator router) {
        this.showDetail = detail;
        this.router = router;
    }

    @Override
    public void execute() {
        RateAppScreen screen = RateAppScreen.newInstance();
        // The flag is fixed when the command is built. When it is true, the screen goes into the
        // profile's detail container; otherwise it is opened by regular navigation.
        if (showDetail) {
            router.showDetail(R.id.profile_screen_detail_view, screen);
        } else {
            router.navigateTo(RateAppScreen.newInstance());
        }
    }
}
