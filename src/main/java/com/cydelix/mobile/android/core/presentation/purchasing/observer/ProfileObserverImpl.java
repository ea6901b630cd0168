/*
 * Opens the purchase screen for the given DisplayArgs, either in the profile screen's detail pane
 * or as full navigation. The pane is used only when detail views are enabled and the mode is
 * UNSPECIFIED; because the fragment gets that same mode, it hides its toolbar there.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.observer;

import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.purchasing.fragment.PurchaseFragment;
import com.cydelix.mobile.android.it.R;

public class ProfileObserverImpl implements ProfileObserver {
    private final boolean detailViewEnabled;
    private final Navigator navigator;

    ProfileObserverImpl(final boolean detailViewEnabled, final Navigator navigator) {
        this.detailViewEnabled = detailViewEnabled;
        this.navigator = navigator;
    }

    @Override
    public void accept(final DisplayArgs displayArgs) {
        // The fragment is built before the branch, with the same mode on either path.
        final PurchaseFragment fragment = PurchaseFragment.newInstance(displayArgs.getMode());
        if (detailViewEnabled && displayArgs.getMode() == DisplayMode.UNSPECIFIED) {
            navigator.showDetail(R.id.profile_screen_detail_view, fragment);
        } else {
            navigator.navigateTo(fragment);
        }
    }
}
