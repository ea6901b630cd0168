/*
 * Declares the contract for a lesson card layout: the LessonCard view as a public final field, and
 * the lesson model as a protected variable that a concrete subclass stores and binds into the
 * card.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel;
import com.cydelix.mobile.android.core.uilibrary.LessonCard;

public abstract class LessonCardBinding extends ViewDataBinding {

    public final LessonCard lessonCard;

    protected ActiveCourseLessonListItemModel lesson;

    protected LessonCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.cydelix.mobile.android.core.uilibrary.LessonCard lessonCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonCard = lessonCard;
    }

}
