/*
 * The fragment navigation contract used by the commands in this package. FragmentNavigator
 * implements it with one fragment manager and one container.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Navigating between fragments out of fragment
 */
public interface Navigator {

    void addFragment(Fragment fragment, boolean addToTop);

    void navigateTo(Fragment fragment);

    int backStackCount();

    /**
     * Returns true when the back press was consumed.
     */
    boolean navigateBack();

    void showDialog(DialogFragment fragment);

    void resetTo(Fragment fragment);

    boolean popTo(Class<? extends Fragment> fr);

    void openPlayStore(String applicationId);

    void exitApp();

    void showDetail(int fullScreenContainer, Fragment fragment);
}
