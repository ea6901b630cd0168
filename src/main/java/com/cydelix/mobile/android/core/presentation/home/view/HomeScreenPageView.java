/*
 * A lesson page view that connects to a HomeLessonView presenter only while it is attached to a
 * window. The host must call setPresenter before attachment, and can also set the image loader,
 * lesson-ready callback and network-error consumer there. onAttachedToWindow registers the
 * observer, passes the callbacks and click listener, and then notifies the presenter;
 * onDetachedFromWindow undoes the registration. State updates arrive through
 * HomeScreenPageObserver, which writes into this view's fields.
 */
package com.cydelix.mobile.android.core.presentation.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.image.ImageLoaderFactory;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.home.HomeLessonView;
import com.cydelix.mobile.android.core.presentation.home.model.LessonScreen;
import com.cydelix.mobile.android.core.uilibrary.SpinnerButton;

import io.reactivex.functions.Consumer;
import ui.observable.FieldObserver;

public class HomeScreenPageView extends ConstraintLayout {

    /**
     * These fields are package-private so the ButterKnife binding class can assign them and
     * HomeScreenPageObserver can update them.
     */
    SpinnerButton lessonButton;
    TextView lessonTitle;
    ProgressBar downloadProgressBar;
    ImageView lessonImageBackgroundImage;
    TextView courseTitle;
    TextView completeLessonsText;
    View lockIcon;
    View completedIcon;
    TextView lessonNumberText;
    TextView lessonDescription;

    ImageLoaderFactory imageLoader;

    /**
     * Last background URL that was loaded; the observer writes it and compares against it to skip
     * reloads.
     */
    String imageUrl;

    private HomeLessonView presenter;

    private Consumer<ErrorMapper> onNetworkErrorConsumer;

    private LessonLaunchListener onLessonReadyCallbacks;

    public HomeScreenPageView(Context context) {
        super(context);
    }

    public HomeScreenPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeScreenPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the view fields after inflation; the observer and onAttachedToWindow both need
        // them set.
        ButterKnife.bind(this);
    }

    /**
     * A single observer instance, so the add on attach and the remove on detach refer to the same
     * object.
     */
    private final FieldObserver<LessonScreen> lessonObserver = new HomeScreenPageObserver(this);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout previews skip all presenter work, since no presenter is set there.
        if (isInEditMode()) return;

        // The observer and callbacks are registered before presenter.onAttachedToWindow, so
        // anything the presenter emits at that point can reach this view.
        presenter.addObserver(lessonObserver);
        presenter.setCallback(onLessonReadyCallbacks);
        presenter.setErrorConsumer(onNetworkErrorConsumer);

        // A presenter must already be set by this point, or this call throws NullPointerException.
        lessonButton.setOnClickListener(presenter.getClickListener());

        presenter.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.removeObserver(lessonObserver);
        presenter.onDetachedFromWindow();
    }

    public void setImageLoader(ImageLoaderFactory imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnLessonReadyCallBacks(LessonLaunchListener onLessonReadyCallbacks) {
        this.onLessonReadyCallbacks = onLessonReadyCallbacks;
    }

    public void setOnNetworkErrorConsumer(Consumer<ErrorMapper> onNetworkErrorConsumer) {
        this.onNetworkErrorConsumer = onNetworkErrorConsumer;
    }

    public void setPresenter(HomeLessonView presenter) {
        this.presenter = presenter;
    }

    /**
     * Only forwards the lesson; the view changes when the presenter pushes a new LessonScreen to
     * the observer.
     */
    public void showLesson(LessonItem lesson) {
        this.presenter.setLessonContext(lesson);
    }

}
