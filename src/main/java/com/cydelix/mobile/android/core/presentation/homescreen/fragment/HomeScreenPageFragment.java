/*
 * A single pager page that shows one lesson. newInstance stores the lesson in the argument bundle,
 * so it is kept when the fragment is re-created. onAttach injects the presenter and image loader.
 * onCreateView inflates the page view and wires the lesson, presenter, image loader, launch
 * listener and error consumer into it. The two setters must run before the view is created, as the
 * adapter does right after newInstance, because onCreateView copies their values only once.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.home.view.HomeScreenPageView;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.home.HomeLessonView;
import com.cydelix.mobile.android.it.R;

import io.reactivex.functions.Consumer;

import dagger.android.support.AndroidSupportInjection;

public class HomeScreenPageFragment extends Fragment {

    /**
     * Bundle key for the lesson. putParcelable requires LessonItem to be Parcelable.
     */
    private static final String LESSON_ID = "courseoverview.id";

    /**
     * Set by HomeScreenPageFragmentInjector during onAttach.
     */
    HomeLessonView presenter;

    ImageLoaderFactory imageLoader;

    /**
     * Plain fields rather than bundle arguments, so they hold only what the setters gave this
     * instance.
     */
    private LessonLaunchListener lessonReadyListener;
    private Consumer<ErrorMapper> networkErrorConsumer;

    public static HomeScreenPageFragment newInstance(final LessonItem lessonItem) {
        final HomeScreenPageFragment fragment = new HomeScreenPageFragment();

        final Bundle args = new Bundle();
        args.putParcelable(LESSON_ID, lessonItem);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so the fields are filled before later lifecycle
        // code reads them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself. The cast requires
        // the layout root to be a HomeScreenPageView.
        final HomeScreenPageView view = (HomeScreenPageView) inflater.inflate(R.layout.home_screen_page, container,
                false);

        view.setImageLoader(imageLoader);
        view.setPresenter(presenter);
        // getArguments() is only guaranteed to hold the lesson for instances built through
        // newInstance.
        view.showLesson((LessonItem) getArguments().getParcelable(LESSON_ID));
        // This passes null if setLessonReadyListener was never called on this instance.
        view.setOnLessonReadyCallBacks(lessonReadyListener);
        view.setOnNetworkErrorConsumer(networkErrorConsumer);

        return view;
    }

    public void setLessonReadyListener(final LessonLaunchListener lessonReadyListener) {
        this.lessonReadyListener = lessonReadyListener;
    }

    public void setNetworkErrorConsumer(final Consumer<ErrorMapper> networkErrorConsumer) {
        this.networkErrorConsumer = networkErrorConsumer;
    }
}
