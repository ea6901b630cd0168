/*
 * Binds one lesson model into a LessonCard. setLesson stores the model, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. When either bit is set, executeBindings reads seven
 * lesson properties and writes all of them to the card in one pass.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.course.binding.ContentItemViewBindings;
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel;
import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState;
import com.cydelix.mobile.android.core.uilibrary.LessonCard;

public class LessonCardBindingImpl extends LessonCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the lesson was set and 0x2 a full invalidation. The value is -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public LessonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LessonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed and the lesson's properties are read once
        // per pass. Changes inside an already-set lesson therefore reach the card only when
        // setLesson or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (LessonCard) bindings[0]
        );
        this.lessonCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the only one this layout accepts; any other id returns false.
        if (21 == variableId) {
            setLesson((com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLesson(ActiveCourseLessonListItemModel Lesson) {
        this.lesson = Lesson;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a setLesson that arrives during the pass raises bit
        // 0x1 again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lessonDownloadIconVisibility = 0;
        boolean lessonIsCompleted = false;
        java.lang.String lessonTitle = null;
        DownloadState lessonDownloadIconState = null;
        com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel lesson1 = lesson;
        java.lang.String lessonNumberText = null;
        boolean lessonIsActive = false;
        boolean lessonIsLocked = false;

        // 0x3 covers both bits, so either a new lesson or a full invalidation re-reads everything.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null lesson the defaults stay: not active, not completed, not locked,
            // visibility 0, a null download state and null texts. These values are still written
            // to the card below.
            if (lesson1 != null) {
                // read lesson.downloadIconVisibility
                lessonDownloadIconVisibility = lesson1.getDownloadIconVisibility();
                // read lesson.title
                lessonTitle = lesson1.getTitle();
                // read lesson.numberText
                lessonNumberText = lesson1.getNumberText();
                // read lesson.isCompleted
                lessonIsCompleted = lesson1.isCompleted();
                // read lesson.isActive
                lessonIsActive = lesson1.isActive();
                // read lesson.downloadIconState
                lessonDownloadIconState = lesson1.getDownloadIconState();
                // read lesson.isLocked
                lessonIsLocked = lesson1.isLocked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lessonCard.setActive(lessonIsActive);
            this.lessonCard.setCompleted(lessonIsCompleted);
            this.lessonCard.setDownloadIconVisibility(lessonDownloadIconVisibility);
            // The download state goes through a static binding helper rather than a setter on the
            // card.
            ContentItemViewBindings.setDownloadState(this.lessonCard, lessonDownloadIconState);
            this.lessonCard.setLocked(lessonIsLocked);
            this.lessonCard.setNumberText(lessonNumberText);
            this.lessonCard.setTitle(lessonTitle);
        }
    }
}
