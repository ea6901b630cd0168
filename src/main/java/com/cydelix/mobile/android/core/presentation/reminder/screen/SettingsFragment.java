/*
 * Settings screen fragment: it inflates settings_screen, keeps the toolbar visible, reports
 * action_profile as its navigation mode and "Settings" as its screen name.
 */
package com.cydelix.mobile.android.core.presentation.reminder.screen;

import android.view.View;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.SettingsViewModel;
import com.cydelix.mobile.android.it.R;

public class SettingsFragment extends BaseFragment<SettingsViewModel> {

    /**
     * Returns a new fragment on every call, with no arguments set.
     */
    public static SettingsFragment getViewInterface() {
        return new SettingsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.settings_screen;
    }

    @Override
    protected int getNavigationMode() {
        return R.id.action_profile;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.VISIBLE;
    }

    @Override
    public String getScreenName() {
        return "Settings";
    }
}
