/*
 * The home screen container that holds a ViewPager of lesson pages, a loading spinner and an error
 * view, driven by a HomePagerView presenter. The presenter arrives through setToolbarTarget.
 * Lifecycle resume attaches the page-change listener, adapter, callback and observer, then
 * notifies the presenter; pause removes the listener and observer and then notifies the presenter.
 * HomeViewObserver applies each ScreenState to the three views. The toolbar methods all report no
 * toolbar.
 */
package com.cydelix.mobile.android.core.presentation.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.ToolbarView;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.home.HomePagerView;
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.it.R;

import ui.observable.FieldObserver;

public class HomeView extends ConstraintLayout
    implements ToolbarView<HomePagerView> {

  /**
   * These fields are package-private so the ButterKnife binding class can assign them and
   * HomeViewObserver can read them.
   */
  ViewPager viewPager;
  ProgressBar loading;
  ErrorView errorView;

  private HomePagerView presenter;
  private LessonLaunchListener onLessonReadyCallbacks;
  private ViewPager.OnPageChangeListener pageChangeListener;

  public HomeView(Context context) {
    super(context);
  }

  public HomeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HomeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must come first, because errorView is used on the next lines.
    ButterKnife.bind(this);

    errorView.setTitle(getResources().getString(R.string.oops));
    errorView.setRetryButtonText(getResources().getString(R.string.unrecoverable_error_retry_button_label));
  }

  /**
   * A single observer instance, so the add on resume and the remove on pause refer to the same
   * object.
   */
  private final FieldObserver<ScreenState> observer = new HomeViewObserver(this);

  /**
   * These annotated methods run only while this view is registered as an observer of a Lifecycle,
   * and the presenter must be set first.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onScreenPaused() {
    // Removes the exact listener stored on resume; before any resume it is null.
    viewPager.removeOnPageChangeListener(pageChangeListener);
    presenter.removePageObserver(observer);
    presenter.onScreenPaused();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onScreenResumed() {
    // The listener is kept in a field so that pause can remove the same instance.
    pageChangeListener = presenter.getPageChangeListener();
    viewPager.addOnPageChangeListener(pageChangeListener);
    // The pager is cleared and then given the presenter's adapter, so its pages are rebuilt on
    // every resume.
    viewPager.setAdapter(null);
    viewPager.setAdapter(presenter.getPagerAdapter());
    presenter.setCallback(onLessonReadyCallbacks);
    // The observer is added before onScreenResumed, so state the presenter pushes while resuming
    // reaches this view.
    presenter.addPageObserver(observer);
    presenter.onScreenResumed();
  }

  public void setOnLessonReadyCallbacks(LessonLaunchListener onLessonReadyCallbacks) {
    this.onLessonReadyCallbacks = onLessonReadyCallbacks;
  }

  @Override
  public void setToolbarTarget(HomePagerView presenter) {
    this.presenter = presenter;
  }

  /**
   * The view reports no toolbar: null toolbar, empty title, not visible or collapsible, menu
   * resource 0, and no handled menu items.
   */
  @Override public Toolbar getToolbar() {
    return null;
  }

  @Override public void setMenu(Menu menu) {

  }

  @Override public String getToolbarTitle() {
    return "";
  }

  @Override public boolean isToolbarVisible() {
    return false;
  }

  @Override public boolean isToolbarCollapsible() {
    return false;
  }

  @Override public int getMenuResource() {
    return 0;
  }

  @Override public boolean onMenuItemSelected(MenuItem menuItem) {
    return false;
  }
}
