/*
 * Confirmation screen shown after a password reset. Its single action, the OK button, tells the
 * PasswordResetCompletedViewModel that the reset is done. The view model arrives through
 * setToolbarTarget and must be set before the button is tapped, and the binding wires that tap to
 * onOkClick during onFinishInflate. Every toolbar method reports no toolbar, title or menu.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.ToolbarView;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetCompletedViewModel;

public class PasswordResetCompletedView extends ConstraintLayout implements ToolbarView<PasswordResetCompletedViewModel> {
    private PasswordResetCompletedViewModel viewModel;

    public PasswordResetCompletedView(Context context) {
        super(context);
    }

    public PasswordResetCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordResetCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Called from the binding's click listener. Being package-private, it can be called only from
     * code in this package.
     */
    void onOkClick() {
        viewModel.onResetCompleted();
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
        // 0 means there is no menu resource to inflate.
        return 0;
    }

    @Override
    public Toolbar getToolbar() {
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

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void setToolbarTarget(PasswordResetCompletedViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
