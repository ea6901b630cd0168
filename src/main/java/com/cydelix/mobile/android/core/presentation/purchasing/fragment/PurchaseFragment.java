/*
 * Hosts the purchase screen and chooses toolbar visibility from a display mode stored in its
 * arguments. newInstance writes the mode under "display.mode", and onCreateView reads it back,
 * defaulting to FULL_SCREEN and showing the toolbar only for that mode. Back presses are handed to
 * the PurchaseView's dismissFlow.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.lesson.support.BundleExtensionsKt;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode;
import com.cydelix.mobile.android.core.presentation.alert.BackPressHandler;
import com.cydelix.mobile.android.core.presentation.purchase.viewmodels.PurchaseViewModel;
import com.cydelix.mobile.android.core.presentation.purchase.views.PurchaseView;
import com.cydelix.mobile.android.it.R;

public class PurchaseFragment extends BaseFragment<PurchaseViewModel> implements BackPressHandler {

    public static PurchaseFragment newInstance(final DisplayMode mode) {
        final PurchaseFragment fragment = new PurchaseFragment();
        final Bundle args = new Bundle();
        // Stored in the arguments Bundle rather than a field, so the mode survives fragment
        // recreation.
        BundleExtensionsKt.putEnum(args, "display.mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.purchase_screen;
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
        return "PurchaseView";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle instanceState) {
        // The cast requires the view from the base class to be a PurchaseView; any other root
        // throws ClassCastException.
        final PurchaseView view = (PurchaseView) super.onCreateView(inflater, container, instanceState);
        // A missing key reads as FULL_SCREEN; UNSPECIFIED or any other mode hides the toolbar.
        if (BundleExtensionsKt.getEnum(getArguments(), "display.mode", DisplayMode.FULL_SCREEN, DisplayMode.class)
                == DisplayMode.FULL_SCREEN) {
            view.showToolbar();
        } else {
            view.hideToolbar();
        }
        return view;
    }

    @Override
    public boolean handleBackPress() {
        final View view = getView();
        // Throws if the view is gone, for example on a back press after onDestroyView; otherwise
        // the method returns false after dismissing the flow.
        dagger.internal.Preconditions.checkNotNull(view);
        ((PurchaseView) view).dismissFlow();
        return false;
    }

}
