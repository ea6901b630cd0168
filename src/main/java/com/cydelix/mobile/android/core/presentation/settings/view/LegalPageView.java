/*
 * Shows one legal page (imprint, terms or privacy) inside a toolbar screen backed by a
 * LegalViewModel. The host must call setToolbarTarget and setPageType before the resume event. On
 * resume the view registers its page observer and asks the view model to load the page. On pause
 * it dismisses any snackbar and calls the view model's onDestroy. The toolbar title is derived
 * from the same page type.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import legal.page.LegalPage;
import ui.observable.FieldObserver;
import app.ui.base.ToolbarView;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.LegalViewModel;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.LegalPageScreenState;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class LegalPageView extends ConstraintLayout implements ToolbarView<LegalViewModel> {
    /**
     * Null until setToolbarTarget runs; both lifecycle methods and onMenuItemSelected dereference
     * it.
     */
    private LegalViewModel viewModel;
    WebView webView;
    /**
     * Read by onScreenResumed and getToolbarTitle, both of which throw NullPointerException while
     * it is unset.
     */
    private LegalPage pageType;
    Snackbar snackbar;
    /**
     * One observer instance per view, so every resume registers the same object.
     */
    final FieldObserver<LegalPageScreenState> pageObserver = new LegalPageObserver(this);

    public LegalPageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public LegalPageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LegalPageView(Context context) {
        super(context);
    }

    public void setPageType(LegalPage legalPage) {
        this.pageType = legalPage;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        // The observer is registered before the page type check, so a null page type still leaves
        // it registered with nothing loaded.
        this.viewModel.observePageState(this.pageObserver);
        Objects.requireNonNull(this.pageType);
        this.viewModel.loadPage(this.pageType);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onScreenPaused() {
        Snackbar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // Runs on every pause, not only at teardown; the next resume registers the observer and
        // loads the page again.
        this.viewModel.onDestroy();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return this.viewModel.onMenuItemSelected(menuItem);
    }

    @Override
    public void setToolbarTarget(LegalViewModel legalViewModel) {
        this.viewModel = legalViewModel;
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
    public int getMenuResource() {
        return 0;
    }

    @Override
    public void setMenu(Menu menu) {
    }

    @Override
    public Toolbar getToolbar() {
        // Looked up on each call; findViewById returns null if the layout has no such id.
        return (Toolbar) findViewById(R.id.legal_toolbar);
    }

    @Override
    public String getToolbarTitle() {
        String string;
        Objects.requireNonNull(this.pageType);
        // Example: pageType TERMS yields settings_tandc_label. A page type outside the three cases
        // throws IllegalStateException.
        switch (this.pageType) {
            case IMPRINT:
                string = getContext().getString(R.string.settings_imprint_label);
                break;
            case TERMS:
                string = getContext().getString(R.string.settings_tandc_label);
                break;
            case PRIVACY:
                string = getContext().getString(R.string.settings_privacy_label);
                break;
            default:
                throw new IllegalStateException();
        }
        return string;
    }
}
