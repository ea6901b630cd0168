/*
 * Fragment screen backed by MoreAppsViewModel. It only feeds fixed configuration values to
 * BaseFragment: a screen name, a toolbar value, a layout resource and a navigation id.
 */
package com.cydelix.mobile.android.core.presentation.moreapps2;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModel;
import com.cydelix.mobile.android.it.R;

public class MoreAppsScreen extends BaseFragment<MoreAppsViewModel> {

    /**
     * Static factory that returns a new instance with no arguments on each call.
     */
    public static MoreAppsScreen getViewInterface() {
        return new MoreAppsScreen();
    }

    @Override
    public String getScreenName() {
        return "MoreApps";
    }

    @Override
    protected int getToolbarVisibility() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ola_more_languages_screen;
    }

    @Override
    protected int getNavigationMode() {
        // Returns the profile action id, so this screen reports the profile entry as its
        // navigation mode.
        return R.id.action_profile;
    }
}
