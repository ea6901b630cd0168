/*
 * Contract for the rate-app screen: toolbar menu handling plus the rate button action.
 */
package com.cydelix.mobile.android.core.presentation.rateapp.viewmodels;

import android.view.MenuItem;

import app.ui.base.ToolbarTarget;

public interface RateAppViewModel extends ToolbarTarget {

    boolean onOptionsItemSelected(MenuItem item);

    void onRateClicked();
}
