/*
 * A ConstraintLayout screen with a download button whose clicks are forwarded to the view model's
 * click listener. ButterKnife.bind in onFinishInflate attaches AppMustUpdateView_ViewBinding,
 * which routes button clicks through MustUpdateClickListener to onDownloadClicked. The view model
 * arrives through setToolbarTarget and must be set before any click or triggerUpdate call, because
 * both dereference it. The toolbar methods report no toolbar, menu or title.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.ToolbarView;

import butterknife.ButterKnife;
import butterknife.Optional;

import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppMustUpdateViewModel;

public class AppMustUpdateView extends ConstraintLayout
        implements ToolbarView<AppMustUpdateViewModel> {

    private AppMustUpdateViewModel viewModel;

    public AppMustUpdateView(Context context) {
        super(context);
    }

    @Optional
    public void onDownloadClicked(View v) {

        viewModel.getClickListener().onClick(v);
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // Binding must come after super, once the children are inflated, because the binding looks
        // up the button among them.
        ButterKnife.bind(this);
    }

    public AppMustUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setToolbarTarget(AppMustUpdateViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public AppMustUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Delegates to the view model, so setToolbarTarget must have been called.
     */
    public boolean triggerUpdate() {

        return viewModel.triggerUpdate();
    }

    @Override
    public void setMenu(Menu menu) {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public int getMenuResource() {
        return 0;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public boolean isToolbarCollapsible() {
        return false;
    }
}
