/*
 * Contract between a legal-page screen and its view model: load a page, handle toolbar menu
 * selections, observe LegalPageScreenState changes, and release resources in onDestroy.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import android.view.MenuItem;

import ui.observable.FieldObserver;
import legal.page.LegalPage;
import app.ui.base.ToolbarTarget;

import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.LegalPageScreenState;

public interface LegalViewModel extends ToolbarTarget {

    void loadPage(LegalPage legalPage);

    boolean onMenuItemSelected(MenuItem value);

    void onDestroy();

    void observePageState(FieldObserver<LegalPageScreenState> observer);

}
