/*
 * Declares what a home-screen pager host offers on top of ToolbarTarget: resume and pause hooks,
 * observers of ScreenState, the pager's adapter and page-change listener, and a setter for the
 * LessonLaunchListener.
 */
package com.cydelix.mobile.android.core.presentation.home;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.base.ToolbarTarget;
import ui.observable.FieldObserver;

import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState;

public interface HomePagerView extends ToolbarTarget {

	void onScreenResumed();

	void onScreenPaused();

	void addPageObserver(final FieldObserver<ScreenState> observer);

	void removePageObserver(final FieldObserver<ScreenState> observer);

	ViewPager.OnPageChangeListener getPageChangeListener();

	PagerAdapter getPagerAdapter();

	void setCallback(final LessonLaunchListener callback);
}
