/*
 * Reacts to pager page changes for HomeViewModelImpl. Each selected page is stored in the
 * background as the current lesson, and the screen state's index moves to the new position. It
 * reads the view model's pager adapter, combination provider, download manager, disposables and
 * state field directly.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import android.annotation.SuppressLint;

import androidx.viewpager.widget.ViewPager;

import com.cydelix.mobile.android.core.data.entities.CurrentLesson;
import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState;

import io.reactivex.internal.functions.Functions;

import timber.log.Timber;

import ui.observable.ObservableField;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeViewModelImpl viewModel;
    /**
     * Create listener
     */
    PageChangeListener(HomeViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onPageSelected(int position) {
        // The lesson is read at once, before the background work, so the stored lesson is the page
        // at selection time.
        LessonItem lessonItem = viewModel.pagerAdapter.getLesson(position);
        // Built from the selected lesson's ids plus the current combination's locale and learn
        // language. It runs on the io scheduler and is disposed on pause, and failures are only
        // logged.
        viewModel.combinationProvider.get()
                .flatMapCompletable(combination -> viewModel.currentLessonStore.downloadLesson(new CurrentLesson(
                        lessonItem.getCourseOverviewId(), lessonItem.getCourse().getId(),
                        lessonItem.getLesson().getId(), lessonItem.getLesson().getIncludeId(),
                        combination.getLocale(), combination.getLearnLanguage())))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(viewModel.disposables)
                .subscribe(Functions.EMPTY_ACTION, e -> Timber.e(e, "Failed to store current lesson while scrolling"));
        ScreenState screenState = viewModel.stateSubject.getValue();
        // The store runs even for an unchanged position, but the state is rebuilt and set only
        // when the index actually changes.
        if (position == screenState.getIndex()) {
            return;
        }
        ObservableField<ScreenState> observableField = viewModel.stateSubject;
        ScreenState.Builder.Editor editor = screenState.edit();
        editor.setIndex(position);
        observableField.setValue(editor.build());
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
