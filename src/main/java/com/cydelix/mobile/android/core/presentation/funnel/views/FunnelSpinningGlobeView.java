/*
 * A FrameLayout that fills the ToolbarView contract while turning down every toolbar feature. It
 * reports the toolbar as hidden and not collapsible, and gives no title, toolbar or menu. It
 * handles no menu items and ignores any menu or target it is given.
 */
package com.cydelix.mobile.android.core.presentation.funnel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.ToolbarTarget;
import app.ui.base.ToolbarView;

public class FunnelSpinningGlobeView extends FrameLayout implements ToolbarView<ToolbarTarget> {
    public FunnelSpinningGlobeView(Context context) {
        super(context);
    }

    public FunnelSpinningGlobeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FunnelSpinningGlobeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isToolbarCollapsible() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        // Callers get null for both the title and the toolbar and must cope with that.
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getMenuResource() {
        return 0;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Returning false leaves every menu item event unhandled by this view.
        return false;
    }

    @Override
    public void setMenu(Menu menu) {

    }

    /**
     * The target is not stored, so nothing later refers to it.
     */
    @Override
    public void setToolbarTarget(ToolbarTarget target) {

    }
}
