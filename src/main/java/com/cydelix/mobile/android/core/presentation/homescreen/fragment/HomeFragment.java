/*
 * Home screen fragment that registers itself with its HomeView as the lesson launch callback and
 * starts lessons. On startLesson it first runs the injected display command. It then packs the
 * lesson data into launch arguments, with itself as activity host and a LESSON session type, and
 * passes them to the injected navigator. Both injected fields are filled by HomeFragmentInjector
 * and must be set before a lesson is started.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di.factory.reminder.SessionType;
import caltatec.trainer.launch.CaltaTecArgs;
import caltatec.trainer.launch.CaltaTecNavigator;
import app.ui.base.host.ActivityHost;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;
import com.cydelix.mobile.android.core.presentation.home.view.HomeView;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.home.HomePagerView;
import com.cydelix.mobile.android.it.R;

public class HomeFragment extends BaseFragment<HomePagerView> implements LessonLaunchListener, ActivityHost {

    /**
     * Run at the start of every lesson launch, and null until injected.
     */
    DisplayCommand downloader;

    /**
     * Receives the built launch arguments on each startLesson call.
     */
    CaltaTecNavigator lessonLauncher;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getToolbarVisibility() {
        return 0;
    }

    @Override
    protected int getNavigationMode() {
        return R.id.action_home;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast relies on BaseFragment returning a HomeView as the root. Any other root type
        // throws ClassCastException.
        final HomeView view = (HomeView) super.onCreateView(inflater, container, savedInstanceState);
        // Registering here means the callback is set again each time the view is recreated.
        view.setOnLessonReadyCallbacks(this);

        return view;
    }

    @Override
    public String getScreenName() {
        return "HomeScreen";
    }

    @Override
    public void startLesson(Tutorial tutorial, final String courseId, final String lessonId, final String title,
                            final String subtitle, final UserAlphabet alphabet,
                            final boolean isDownloaded, final boolean isReview, boolean isRepeat) {
        // Runs before the arguments are built, so its effect comes before navigation.
        downloader.execute();

        // The second and third parameters become course and lesson ids. The session type is fixed
        // to LESSON for every launch from this screen.
        CaltaTecArgs args = CaltaTecArgs.builder()
                .setTutorial(tutorial)
                .setCourseId(courseId)
                .setLessonId(lessonId)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setActivityHost(this)
                .setSessionType(SessionType.LESSON)
                .setAlphabet(alphabet)
                .setReview(isReview)
                .setRepeat(isRepeat)
                .build();
        // Hands control to the navigator, with this fragment carried in the arguments as the host.
        lessonLauncher.accept(args);
    }

    @Override
    public Intent getIntent() {
        return null;
    }
}
