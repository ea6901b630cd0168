/*
 * Handles clicks on the multi-language label, after the base class's debouncing, by calling
 * onMlaClicked on the MoreAppsView.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiAppTextClickListener extends DebouncingOnClickListener {
    final MoreAppsView_ViewBinding binding;
    final MoreAppsView view;

    MultiAppTextClickListener(MoreAppsView_ViewBinding binding, MoreAppsView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View clickedView) {
        view.onMlaClicked();
    }
}
