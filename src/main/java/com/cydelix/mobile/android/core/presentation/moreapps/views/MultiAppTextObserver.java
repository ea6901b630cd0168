/*
 * Copies the multi-app text from each new screen model into the MoreAppsView's label.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.views;

import com.cydelix.mobile.android.core.presentation.moreapps.MoreAppsScreenModel;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class MultiAppTextObserver extends FieldObserver<MoreAppsScreenModel> {

    final MoreAppsView moreAppsView;

    MultiAppTextObserver(MoreAppsView moreAppsView) {
        this.moreAppsView = moreAppsView;
    }

    @Override
    public void onChanged(ObservableField<MoreAppsScreenModel> observableField, MoreAppsScreenModel newValue) {
        // This needs multiAppText to be bound already, and a null newValue throws a
        // NullPointerException here.
        moreAppsView.multiAppText.setText(newValue.getMultiAppText());
    }
}
