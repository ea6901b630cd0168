/*
 * Hosts the registration screen. It inflates the register_screen layout, reports the screen name
 * Registration, and passes back presses and the initial loading state to its root view, which must
 * be a RegistrationView.
 */
package com.cydelix.mobile.android.core.presentation.signup.screen;

import android.os.Bundle;
import android.view.View;

import com.cydelix.mobile.android.core.presentation.alert.BackPressHandler;
import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.registration.viewmodels.RegistrationViewModel;
import com.cydelix.mobile.android.core.presentation.registration.views.RegistrationView;
import com.cydelix.mobile.android.it.R;

/**
 * Screen for registration of the new users.
 *
 */
public class RegistrationFragment extends BaseFragment<RegistrationViewModel> implements BackPressHandler {

    @Override
    protected int getLayoutResId() {
        return R.layout.register_screen;
    }

    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }


    @Override
    public boolean handleBackPress() {
        View view = getView();
        // Returns false while there is no view, before creation or after destruction. Otherwise
        // the RegistrationView decides whether it consumed the press. A root of any other type
        // makes the cast throw a ClassCastException.
        return view != null && ((RegistrationView) view).handleBackPressed();
    }

    @Override
    public String getScreenName() {
        return "Registration";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first so the base setup is done before the view is touched. Loading
        // is switched on only when the fragment is restored from saved state, and stays off on a
        // first creation, where the bundle is null.
        super.onViewCreated(view, savedInstanceState);
        ((RegistrationView) view).setLoading(savedInstanceState != null);
    }
}
