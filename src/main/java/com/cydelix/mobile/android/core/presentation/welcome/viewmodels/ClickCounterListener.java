/*
 * Click counter that triggers the owning view model's spin animation on every twelfth click.
 */
package com.cydelix.mobile.android.core.presentation.welcome.viewmodels;

import android.view.View;

class ClickCounterListener implements View.OnClickListener {

    final WelcomeViewModelImpl viewModel;
    private int clickCount;

    ClickCounterListener(WelcomeViewModelImpl viewModel) {
        this.viewModel = viewModel;
        this.clickCount = 0;
    }

    @Override
    public void onClick(View view) {
        clickCount++;
        // Resetting to zero makes clicks 12, 24, 36 and so on each fire the animation.
        if (clickCount == 12) {
            clickCount = 0;
            viewModel.playEasterEggAnimation(view);
        }
    }
}
