/*
 * Contract between a home lesson card and its presenter: the card sets a lesson context, attaches,
 * observes LessonScreen changes and wires the returned click listener, with the launch callback
 * and error consumer as optional hooks.
 */
package com.cydelix.mobile.android.core.presentation.home;

import android.view.View;

import ui.observable.FieldObserver;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.home.model.LessonScreen;

import io.reactivex.functions.Consumer;

public interface HomeLessonView {

	void onAttachedToWindow();

	void onDetachedFromWindow();

	void addObserver(FieldObserver<LessonScreen> observer);

	void removeObserver(FieldObserver<LessonScreen> observer);

	View.OnClickListener getClickListener();

	/**
	 * Returns the view itself so calls can be chained; HomeLessonPresenter requires this before
	 * onAttachedToWindow.
	 */
	HomeLessonView setLessonContext(LessonItem context);

	void setCallback(LessonLaunchListener listener);

	void setErrorConsumer(Consumer<ErrorMapper> errorConsumer);
}
