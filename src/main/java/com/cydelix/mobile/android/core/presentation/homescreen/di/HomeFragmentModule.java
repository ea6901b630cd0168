/*
 * Static binding methods for the home screen graph. One returns HomeFragment's child fragment
 * manager. Two return the given object unchanged under a narrower interface type. The generated
 * factories in this package call them directly.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.di;

import androidx.fragment.app.FragmentManager;

import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewModelImpl;
import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeFragment;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPageSource;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPagerAdapter;
import com.cydelix.mobile.android.core.presentation.home.HomePagerView;

public class HomeFragmentModule {

    static FragmentManager provideChildFragmentManager(HomeFragment fragment) {
        // A child manager scopes any fragments it hosts to HomeFragment's lifecycle rather than
        // the activity's.
        return fragment.getChildFragmentManager();
    }

    static LessonPageSource provideLessonPageSource(LessonPagerAdapter pagerAdapter) {
        // The same adapter object is returned, so anything set through LessonPageSource changes
        // the adapter itself.
        return pagerAdapter;
    }

    static HomePagerView provideHomeViewModel(HomeViewModelImpl homeViewModel) {
        return homeViewModel;
    }
}
