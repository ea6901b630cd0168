/*
 * A ConstraintLayout screen that implements ToolbarView but reports no toolbar, title or menu. Its
 * only behaviour is to pass triggerUpdate on to the view model it receives through
 * setToolbarTarget, so setToolbarTarget must be called first.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.ToolbarView;

import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppDeprecatedViewModel;

public class AppDeprecatedView extends ConstraintLayout
        implements ToolbarView<AppDeprecatedViewModel> {

    /**
     * Set only by setToolbarTarget; it stays null until then.
     */
    private AppDeprecatedViewModel viewModel;

    public AppDeprecatedView(Context context) {
        super(context);
    }

    public AppDeprecatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setToolbarTarget(AppDeprecatedViewModel viewModel) {

        this.viewModel = viewModel;
    }

    public AppDeprecatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns whatever the view model reports, and throws NullPointerException if setToolbarTarget
     * has not run yet.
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

    /**
     * Returns null, with menu resource 0 and visibility false, so this screen offers no toolbar,
     * title or menu.
     */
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
