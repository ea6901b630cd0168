/*
 * Pager adapter that turns a list of lessons into one HomeScreenPageFragment per position. The
 * listener and error consumer stored here are copied into each page when getItem creates it. They
 * must therefore be set before pages are built, and later changes do not reach pages that already
 * exist. Every change to the list calls notifyDataSetChanged, and together with POSITION_NONE this
 * rebuilds all pages.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.pager;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeScreenPageFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LessonPagerAdapter extends FragmentStatePagerAdapter implements LessonPageSource {

    /**
     * setLessons replaces this by reference, so the caller's list becomes the adapter's own, and
     * clear() empties that same list.
     */
    private List<LessonItem> lessons;

    private LessonLaunchListener lessonReadyListener;
    private Consumer<ErrorMapper> networkErrorConsumer;

    LessonPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        // Starts empty, so getCount is 0 until lessons are set.
        lessons = new ArrayList<>();
    }

    // POSITION_NONE: every page is recreated when the data set changes
    @Override
    public int getItemPosition(final Object object) {
        return -2;
    }

    @Override
    public LessonItem getLesson(final int index) {
        return lessons.get(index);
    }

    @Override
    public void clear() {
        lessons.clear();
        // Without this call the pager would keep showing pages for removed lessons.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(final int index) {
        // The pager calls this when a page is needed. For example, position 2 of a 5-lesson list
        // builds a page for lessons.get(2), carrying the current listener and error consumer.
        HomeScreenPageFragment homeScreenPageFragment = HomeScreenPageFragment.newInstance(lessons.get(index));
        homeScreenPageFragment.setLessonReadyListener(lessonReadyListener);
        homeScreenPageFragment.setNetworkErrorConsumer(networkErrorConsumer);

        return homeScreenPageFragment;
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public void setLessons(final List<LessonItem> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    @Override
    public void setLessonReadyListener(final LessonLaunchListener listener) {
        this.lessonReadyListener = listener;
    }

    @Override
    public void setNetworkErrorConsumer(final Consumer<ErrorMapper> errorConsumer) {
        this.networkErrorConsumer = errorConsumer;
    }
}
