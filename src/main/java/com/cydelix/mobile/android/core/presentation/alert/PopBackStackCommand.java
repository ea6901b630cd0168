/*
 * A Boolean command that pops one screen when more than one is on the stack.
 */
package com.cydelix.mobile.android.core.presentation.alert;

public class PopBackStackCommand implements BooleanCommand {

    private final Navigator navigator;

    PopBackStackCommand(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Boolean execute() {
        // One entry or none gives false. Otherwise it gives true, even if the top fragment handled
        // the press itself.
        if (navigator.backStackCount() <= 1) {
            return false;
        } else {
            navigator.navigateBack();
            return true;
        }
    }
}
