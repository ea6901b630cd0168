/*
 * Contract for the invite-friends screen: toolbar and back handling through menu items, three
 * sharing actions, and an observable visibility value the UI can bind to.
 */
package com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels;

import android.view.MenuItem;

import androidx.databinding.ObservableInt;

import app.ui.base.ToolbarTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface InviteFriendsViewModel extends ToolbarTarget {

    /**
     * Receives user-facing error text produced by the share actions.
     */
    void setErrorListener(Function1<String, Unit> errorListener);

    boolean onOptionsItemSelected(MenuItem item);

    void shareViaSms();

    ObservableInt getVisibility();

    void shareViaEmail();
    void shareViaGoogle();
}
