package com.cydelix.mobile.android.core.presentation.moreapps.views;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click on the multi-language app text; calls onMlaClicked whatever view was clicked.
 */
class MultiAppTextClickListener extends b_2 {
    final MoreAppsView_ViewBinding binding;
    final MoreAppsView view;

    MultiAppTextClickListener(MoreAppsView_ViewBinding binding, MoreAppsView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View clickedView) {
        view.onMlaClicked();
    }
}
