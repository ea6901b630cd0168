package com.cydelix.mobile.android.core.presentation.alert;

/**
 * {@link FragmentNavigator} checks whether fragment implements
 * this interface and uses it's implementation to handle the back press
 */
public interface BackPressHandler {

    /**
     * @return true if the fragment handled the back press itself
     */
    boolean handleBackPress();
}
