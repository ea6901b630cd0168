/*
 * Callback contract for starting a lesson. HomeFragment implements it and registers itself with
 * its HomeView. The pager adapter hands a listener to each page fragment, and each page fragment
 * passes it on to its page view.
 */
package com.cydelix.mobile.android.core.presentation.homescreen;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;

/**
 * Listener handed to a
 * {@link com.cydelix.mobile.android.core.presentation.home.view.HomeScreenPageView} that starts a lesson.
 */
public interface LessonLaunchListener {

    /**
     * Arguments are matched only by position. HomeFragment reads the second and third strings as
     * course and lesson ids.
     */
    void startLesson(final Tutorial tutorial, final String titleID, final String subTitleID, final String title,
            String subTitle, final UserAlphabet alphabet, final boolean isTablet, boolean isReview, boolean isRepeat);

}
