/*
 * A base fragment whose root view, inflated from a layout the subclass supplies, must implement
 * ToolbarView. It sends options-menu callbacks to that view, gives the injected view model to the
 * view as its toolbar target, and registers the view as a lifecycle observer. Injection runs in
 * onAttach, so viewModel is set by the time onCreateView passes it on. On each resume, the view
 * decides whether the host LocaleActivity uses its toolbar as the support action bar. The activity
 * then gets the toolbar visibility and navigation mode from hooks that subclasses can override.
 */
package com.cydelix.mobile.android.core.presentation.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.ui.base.LocaleActivity;
import app.ui.base.ToolbarTarget;
import app.ui.base.ToolbarView;

import dagger.android.support.AndroidSupportInjection;

@Deprecated
public abstract class BaseFragment<VM extends ToolbarTarget> extends Fragment implements Screen {

    /**
     * Set by BaseFragmentMembersInjector during injection in onAttach; package-private so that
     * injector in the same package can write it.
     */
    VM viewModel;

    /**
     * Null before onCreateView, after the view is destroyed, or when getLayoutResId returned 0;
     * callers below check for null.
     */
    private ToolbarView getViewInterface() {
        return (ToolbarView) getView();
    }

    /**
     * This method can only be called after the fragment has been attached to an activity
     * @return A reference to the host activity as a {@link AppCompatActivity}
     */
    protected AppCompatActivity getBaseActivity() {
        return (AppCompatActivity) getActivity();
    }

    protected boolean shouldShowToolbar() {
        final ToolbarView toolbarView = getViewInterface();
        return toolbarView != null && toolbarView.isToolbarVisible();
    }

    @LayoutRes protected abstract int getLayoutResId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ToolbarView toolbarView = getViewInterface();
        // Asks for options-menu callbacks only when the view exists and reports a visible toolbar.
        setHasOptionsMenu(toolbarView != null && toolbarView.isToolbarVisible());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before the host check, so viewModel is filled
        // before any view is created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host must be a LocaleActivity because onResume casts the activity to that type.
        if (!(context instanceof LocaleActivity)) {
            throw new IllegalStateException(" BaseFragment cannot be attached to a context that doesn't inherit from BaseActivity");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ToolbarView toolbarView = getViewInterface();
        if (toolbarView == null) return;
        @MenuRes final int menuResource = toolbarView.getMenuResource();
        // A menu resource of 0 means the view has no menu, so nothing is inflated.
        if (menuResource == 0) return;
        inflater.inflate(menuResource, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @LayoutRes int layoutResId = getLayoutResId();
        // A layout id of 0 gives no view; every later callback then sees a null ToolbarView and
        // returns early.
        if (layoutResId == 0) return null;
        // The inflated root must implement ToolbarView or this cast throws; it is not attached to
        // the container, since the fragment manager attaches it.
        ToolbarView toolbarView = (ToolbarView) inflater.inflate(layoutResId, container, false);
        toolbarView.setToolbarTarget(viewModel);
        // Added here and removed in onDestroyView, so each view instance is observed only during
        // its own lifetime.
        getLifecycle().addObserver(toolbarView);
        return (View)toolbarView;
    }

    @Override
    public void onDestroyView() {
        final ToolbarView toolbarView = getViewInterface();
        if (toolbarView != null) getLifecycle().removeObserver(toolbarView);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final ToolbarView toolbarView = getViewInterface();
        // Only the view handles items; returning false lets other handlers see the item.
        return toolbarView != null && toolbarView.onMenuItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final ToolbarView toolbarView = getViewInterface();
        if (toolbarView == null) return;
        // Gives the current menu to the view each time it is prepared, so the view can update its
        // items.
        toolbarView.setMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        final ToolbarView toolbarView = getViewInterface();
        if (toolbarView == null) return;
        final LocaleActivity localeActivity = (LocaleActivity) getBaseActivity();
        Toolbar toolbar = toolbarView.getToolbar();
        // Sets this toolbar as the action bar only when it is shown and present; otherwise clears
        // it, so an earlier fragment's toolbar does not stay installed.
        if (shouldShowToolbar() && toolbar != null) {
            localeActivity.setSupportActionBar(toolbar);
            ActionBar supportActionBar = localeActivity.getSupportActionBar();
            supportActionBar.setTitle(toolbarView.getToolbarTitle());
            supportActionBar.setDisplayHomeAsUpEnabled(toolbarView.isToolbarCollapsible());
        } else {
            localeActivity.setSupportActionBar(null);
        }

        // Runs whether or not the toolbar is shown, so the theme and layout follow these hooks on
        // every resume.
        localeActivity.applyTheme(getToolbarVisibility());
        localeActivity.applyLayout(getNavigationMode());
    }

    /**
     * Subclasses override this to change the value passed to applyTheme.
     */
    protected int getToolbarVisibility() {
        return 8;
    }

    /**
     * Subclasses override this to change the value passed to applyLayout.
     */
    protected int getNavigationMode() {
        return 0;
    }
}
