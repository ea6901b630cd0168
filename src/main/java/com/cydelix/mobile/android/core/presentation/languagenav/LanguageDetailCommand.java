/*
 * Opens the my-languages screen through the Navigator. A flag fixed at construction picks the
 * route: inside the profile screen's detail view, or as an ordinary navigation.
 */
package com.cydelix.mobile.android.core.presentation.languagenav;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.mylanguages.screens.MyLanguagesScreen;
import com.cydelix.mobile.android.it.R;

public class LanguageDetailCommand implements LanguageCommand {
    private final boolean detailMode;
    private final Navigator navigator;

    LanguageDetailCommand(boolean detailMode, Navigator navigator) {
        this.detailMode = detailMode;
        this.navigator = navigator;
    }

    @Override
    public void execute() {
        MyLanguagesScreen myLanguagesScreen = MyLanguagesScreen.newInstance();
        // True places the screen in the container with id profile_screen_detail_view; false passes
        // a MyLanguagesScreen to navigateTo instead.
        if (detailMode) {
            navigator.showDetail(R.id.profile_screen_detail_view, myLanguagesScreen);
        } else {
            navigator.navigateTo(MyLanguagesScreen.newInstance());
        }
    }
}
