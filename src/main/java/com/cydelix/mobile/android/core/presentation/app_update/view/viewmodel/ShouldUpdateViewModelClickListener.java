/*
 * A click listener owned by ShouldUpdateViewModelImpl. Every click, whatever its view, calls
 * openStore to open this app's store entry.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.view.View;

class ShouldUpdateViewModelClickListener implements View.OnClickListener {

    final ShouldUpdateViewModelImpl viewModel;

    ShouldUpdateViewModelClickListener(ShouldUpdateViewModelImpl viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.openStore();
    }

}
