/*
 * Copies each new LessonScreen state into the child views of one HomeScreenPageView: texts, icon
 * visibilities, the download progress bar and the background image. It reads and writes the page
 * view's package-private fields directly, so those views must already be bound when onChanged
 * runs. The image is the only part with cached state: pageView.imageUrl holds the last URL that
 * was loaded, so an unchanged URL does not trigger another load.
 */
package com.cydelix.mobile.android.core.presentation.home.view;

import android.view.View;

import app.media.image.ContextExtensionsKt;

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
import com.cydelix.mobile.android.core.presentation.home.model.LessonScreen;
import com.cydelix.mobile.android.it.R;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class HomeScreenPageObserver extends FieldObserver<LessonScreen> {

    final HomeScreenPageView pageView;

    HomeScreenPageObserver(HomeScreenPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onChanged(ObservableField<LessonScreen> observable, LessonScreen screenState) {

        pageView.lessonButton.setText(screenState.getButtonText());
        pageView.lessonTitle.setText(screenState.getLessonTitle());
        pageView.courseTitle.setText(screenState.getCourseTitle());
        pageView.completedIcon.setVisibility(screenState.getCompletedIconVisibility());
        pageView.lockIcon.setVisibility(screenState.getLockIconVisibility());
        pageView.lessonDescription.setText(screenState.getLessonDescription());
        // The format string takes the completed and total lesson counts as two arguments, for
        // example 3 and 10.
        pageView.completeLessonsText.setText(
            pageView.getContext().getString(
                R.string.home_screen_page_completed_lessons_text,
                screenState.getCompletedLessons(),
                screenState.getTotalLessons()));
        pageView.lessonNumberText.setText(
            pageView.getContext().getString(
                R.string.home_screen_page_lesson_number_text, screenState.getLessonNumber()));

        // INVISIBLE rather than GONE keeps the bar's layout space, so the page does not shift when
        // a download starts or ends.
        pageView.downloadProgressBar.setVisibility(screenState.isDownloadInProgress() ? View.VISIBLE : View.INVISIBLE);
        pageView.downloadProgressBar.setMax(screenState.getDownloadProgress().getMax());
        pageView.downloadProgressBar.setProgress(screenState.getDownloadProgress().getProgress());

        // Reload the background image only when its URL changed
        String newImageUrl = screenState.getImageUrl();
        // newImageUrl must not be null, since equals is called on it. On the first state imageUrl
        // is still null, so the image always loads once.
        if (!newImageUrl.equals(pageView.imageUrl)) {
            // Network availability is checked at the moment of loading and is passed into the
            // descriptor together with the URL.
            pageView.imageLoader
                .createLoader(ImageDescriptor.createPortrait(newImageUrl,
                    ContextExtensionsKt.isNetworkAvailable(pageView.getContext())))
                .load(pageView.lessonImageBackgroundImage);
            pageView.imageUrl = newImageUrl;
        }
    }
}
