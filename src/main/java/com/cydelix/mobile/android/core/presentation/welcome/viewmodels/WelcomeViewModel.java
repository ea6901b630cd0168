/*
 * Contract between the welcome view and its view model: the view registers a state observer, binds
 * the returned click listeners and calls onScreenResumed on resume, then calls dispose and
 * removeObserver on pause.
 */
package com.cydelix.mobile.android.core.presentation.welcome.viewmodels;

import android.view.View;

import ui.observable.FieldObserver;
import app.ui.base.ToolbarTarget;

import com.cydelix.mobile.android.core.presentation.welcome.model.WelcomeScreenModel;

public interface WelcomeViewModel extends ToolbarTarget {

    void removeObserver(FieldObserver<WelcomeScreenModel> observer);

    View.OnClickListener getStartClickListener();

    void dispose();

    View.OnClickListener getLoginClickListener();

    void addObserver(FieldObserver<WelcomeScreenModel> observer);

    void onScreenResumed();

    View.OnClickListener getEasterEggListener();

}
