/*
 * A click listener owned by AppMustUpdateViewModelImpl that ignores the clicked view and opens the
 * store page through the view model's openStore.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.view.View;

class AppMustUpdateViewModelClickListener implements View.OnClickListener {

    final AppMustUpdateViewModelImpl viewModel;

    AppMustUpdateViewModelClickListener(AppMustUpdateViewModelImpl viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.openStore();
    }

}
