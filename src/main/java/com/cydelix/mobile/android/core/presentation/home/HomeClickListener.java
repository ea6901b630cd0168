/*
 * Handles a tap on the home lesson card by reading the presenter's current LessonScreen and
 * choosing one action: rebind the card, open the lesson full screen, or download it. It reaches
 * directly into the presenter's package-visible fields, and the download chain feeds progress,
 * completion and failure back into presenter methods.
 */
package com.cydelix.mobile.android.core.presentation.home;

import android.view.View;

import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode;
import com.cydelix.mobile.android.core.presentation.home.model.LessonScreen;

class HomeClickListener implements View.OnClickListener {
	final HomeLessonPresenter screen;

	HomeClickListener(final HomeLessonPresenter screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(final View v) {
		// The start event is tracked on every tap, before the state decides whether anything
		// starts.
		screen.eventLogger.trackActiveLessonStart("home");

		final LessonScreen viewModel = screen.viewState.getValue();

		// The checks run in order, so a card that needs refreshing is rebound even when its status
		// would allow starting or downloading.
		if (viewModel.needsRefresh()) {
			screen.refresh();
		} else if (isStartable()) {
			screen.navigator.accept(new DisplayArgs(DisplayMode.FULL_SCREEN));
		} else if (isDownloadable()) {
			final Lesson2 lesson = screen.lessonContext.getLesson();

			screen.analytics.startSession(lesson.getContentVersion(), lesson.getId(), screen.lessonContext.getCourse().getId());

			// The download subscription goes into the presenter's disposables, so detaching or
			// refreshing cancels it. On completion fetchLessonAndStart loads the tutorial and the
			// other data before the lesson opens, and on error the card returns to its
			// not-downloaded state.
			screen.downloader.downloadLesson(lesson)
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.doOnSubscribe(disposable -> {
						screen.disposables.accept(disposable);
						screen.viewState.setValue(screen.buildDownloadingState());
					})
					.doOnNext(screen::applyDownloadState)
					.doOnComplete(() -> screen.fetchLessonAndStart(lesson))
					.doOnError(screen::onDownloadFailed)
					.subscribe();

			// Fetches the next lesson in the background; failures are only logged.
			screen.cacheManager.syncLearningReminders()
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, e -> timber.log.Timber.e(e, "Failed to download next lesson seamlessly"));
		}
	}

	private boolean isDownloadable() {
		final LessonScreen viewState = screen.viewState.getValue();
		return viewState.getStatus() == View.GONE && !viewState.needsRefresh();
	}

	private boolean isStartable() {
		final LessonScreen viewModel = screen.viewState.getValue();
		return viewModel.getStatus() == View.VISIBLE;
	}
}
