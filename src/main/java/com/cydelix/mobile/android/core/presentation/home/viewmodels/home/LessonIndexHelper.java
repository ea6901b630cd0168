package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;

import java.util.List;

/**
 * Find lesson in list
 *
 */
class LessonIndexHelper {
    /**
     * Find lesson index
     *
     * @param lessonIndex Lessons
     * @param lessonId Lesson to match
     * @param defaultIndex Missing lesson index
     * @return Found lesson index, {@code defaultIndex} if missing, or {@code 0} for an empty list
     */
    static int findLessonIndex(List<LessonItem> lessonIndex, String lessonId, int defaultIndex) {
        int size = lessonIndex.size();
        // With ids "a" and "b", a lessonId of "b" gives 1 and "c" gives defaultIndex.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Calls equals on the item's id, so each item must have a non-null id; a null
                // lessonId simply matches nothing.
                if (lessonIndex.get(i).getLesson().getId().equals(lessonId)) {
                    return i;
                }
            }
            return defaultIndex;
        }
        return 0;
    }
    /**
     * Find first not completed lesson
     *
     * @param lessons Lessons list
     * @return First not completed lesson index, the last index if all are completed, or {@code 0} for an empty list
     */
    static int findFirstIncompleteIndex(List<LessonItem> lessons) {
        int size = lessons.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (!lessons.get(i).getLesson().isCompleted()) {
                    return i;
                }
            }
            // When all lessons are completed the last one is chosen; three completed lessons give
            // 2.
            return size - 1;
        }
        return 0;
    }
}
