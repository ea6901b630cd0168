package com.cydelix.mobile.android.core.presentation.moreapps.viewmodels;

import android.view.MenuItem;

import ui.observable.FieldObserver;
import app.ui.base.ToolbarTarget;

import com.cydelix.mobile.android.core.presentation.moreapps.MoreAppsScreenModel;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapter;

/**
 * Contract of the more apps screen: the multi-language app promotion and the list of the other
 * single-language apps. The screen state reaches the view only through the observers added here.
 */
public interface MoreAppsViewModel extends ToolbarTarget {

    void addStateObserver(FieldObserver<MoreAppsScreenModel> observer);

    void removeStateObserver(FieldObserver<MoreAppsScreenModel> observer);

    /**
     * The list of single-language apps, filled on every resume.
     */
    OlasRecyclerViewAdapter getAdapter();

    void onScreenResumed();

    void clearSubscriptions();

    /**
     * Opens the store page of the multi-language app.
     */
    void openEnglishApp();

    boolean onHomeSelected(MenuItem item);
}
