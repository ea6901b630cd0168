/*
 * Lesson-list side of the home pager. It lets callers set, read and clear lessons, and set the
 * callbacks each page receives, without depending on the adapter class.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.pager;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface LessonPageSource {

    /**
     * The index must lie within the current list. The adapter throws IndexOutOfBoundsException
     * otherwise.
     */
    LessonItem getLesson(int index);

    void clear();

    void setNetworkErrorConsumer(Consumer<ErrorMapper> consumer);

    void setLessons(List<LessonItem> lessons);

    void setLessonReadyListener(LessonLaunchListener listener);

}
