/*
 * Hosts a screen with a collapsible toolbar, a text label and a list, and hands user input and
 * lifecycle events to a MoreAppsViewModel. Child views and click handlers are wired in
 * onFinishInflate, and the view model arrives through setToolbarTarget. That call must come before
 * any click, menu event or lifecycle callback, because those methods use the view model without a
 * null check. On resume the view attaches the list adapter and starts observing state. On pause it
 * stops observing and clears subscriptions, so label updates only arrive while the screen is
 * resumed.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.moreapps.MoreAppsScreenModel;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModel;
import com.cydelix.mobile.android.it.R;

import ui.observable.FieldObserver;
import app.ui.base.ToolbarView;

public class MoreAppsView extends ConstraintLayout implements ToolbarView<MoreAppsViewModel> {

    Toolbar toolbar;

    TextView multiAppText;

    RecyclerView recyclerView;

    /**
     * One instance, created with the view, is passed to both add and remove so the removal matches
     * the earlier registration.
     */
    private final FieldObserver<MoreAppsScreenModel> multiAppTextObserver = new MultiAppTextObserver(this);

    private MoreAppsViewModel viewModel;

    public MoreAppsView(Context context) {
        super(context);
    }

    public MoreAppsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreAppsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills toolbar, multiAppText and recyclerView and attaches the click handlers; those
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public String getToolbarTitle() {
        return getContext().getString(R.string.ola_more_languages_screen_toolbar_title);
    }

    public void onMlaClicked() {
        viewModel.openEnglishApp();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        // Detaching the observer first stops label updates before the view model's subscriptions
        // are torn down.
        viewModel.removeStateObserver(multiAppTextObserver);
        viewModel.clearSubscriptions();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        // Runs on every resume, so the adapter and observer are attached again after each pause.
        recyclerView.setAdapter(viewModel.getAdapter());
        viewModel.addStateObserver(multiAppTextObserver);
        viewModel.onScreenResumed();
    }

    @Override
    public void setToolbarTarget(MoreAppsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return viewModel.onHomeSelected(item);
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isToolbarCollapsible() {
        return true;
    }

    @Override
    public void setMenu(Menu menu) {

    }

    @Override
    public int getMenuResource() {
        // Android never assigns 0 as a resource id, so this names no menu resource.
        return 0;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }
}
