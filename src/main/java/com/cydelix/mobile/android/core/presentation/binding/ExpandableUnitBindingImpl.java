/*
 * Binds one expandable course unit, its lesson list and its progress image into a single
 * ContentItemView. Three setters store the unit model, an image loader factory and a lesson
 * callback, and each ORs its own bit into mDirtyFlags before requesting a rebind. A change inside
 * the unit's observable lesson list sets a fourth bit through onFieldChange. executeBindings then
 * takes and clears the bits under the lock and pushes only the view properties whose bits are set,
 * so several changes fold into one pass.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel;
import com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt;
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel;
import com.cydelix.mobile.android.core.uilibrary.ContentItemView;

public class ExpandableUnitBindingImpl extends BaseContentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 0x1 means the lesson list contents changed, 0x2 the unit was set, 0x4 the image
     * loader was set, 0x8 the lesson callback was set and 0x10 a full invalidation. The field
     * starts at -1, with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1;

    public ExpandableUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExpandableUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ContentItemView) bindings[0]
        );
        // Clears the view's tag and marks the root as belonging to this binding before
        // invalidateAll schedules the first full pass.
        this.contentItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including right after construction, until
        // executeBindings runs and zeroes the flags.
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
            // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
            // executeBindings includes it, so a full invalidation redraws all properties and also
            // switches off lesson list animations, which only this bit triggers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters. An id not listed returns false, and a value of the wrong
        // type fails at the cast.
        if (18 == variableId) {
            setUnit((com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel) variable);
        } else if (23 == variableId) {
            setUnitProgress((ImageLoaderFactory) variable);
        } else if (26 == variableId) {
            setOnLessonSelected((kotlin.jvm.functions.Function2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUnit(ContentListItemModel Unit) {
        this.mContentItem = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setUnitProgress(ImageLoaderFactory UnitProgress) {
        this.mImageLoaderFactory = UnitProgress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setOnLessonSelected(kotlin.jvm.functions.Function2<Integer, ActiveCourseLessonListItemModel, kotlin.Unit> OnLessonSelected) {
        this.mItemClickListener = OnLessonSelected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLessonsChanged((androidx.databinding.ObservableList<ActiveCourseLessonListItemModel>) object, fieldId);
        }
        return false;
    }

    private boolean onLessonsChanged(androidx.databinding.ObservableList<ActiveCourseLessonListItemModel> lessons, int fieldId) {
        // Only field id 0 marks the list dirty with bit 0x1 and returns true to ask for a rebind;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ActiveCourseLessonListItemModel> lessonsModel1 = null;
        int unitModelChevronVisibility = 0;
        java.lang.String unitModelNumberOfLessonsCompletedText = null;
        kotlin.jvm.functions.Function2<Integer, ActiveCourseLessonListItemModel, kotlin.Unit> unitModelOnLessonDownloadIconClicked = null;
        int androidxDatabindingViewDataBindingSafeUnboxUnitModelElevation = 0;
        boolean unitModelExpanded = false;
        float unitModelProgress = 0f;
        java.lang.String unitModelTitle = null;
        java.lang.String unitModelDescription = null;
        int unitModelLessonScrollPosition = 0;
        java.lang.String unitModelNumberOfContentItemsText = null;
        // The locals start at defaults (null, 0, 0f, false). When the unit is null, those defaults
        // are what get pushed into the view, for example a null title and progress 0f.
        com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel unitModel = mContentItem;
        ImageDescriptor unitProgressImageIfChanged = null;
        ImageLoaderFactory unitProgress = mImageLoaderFactory;
        int unitModelLessonListVisibility = 0;
        kotlin.jvm.functions.Function2<Integer, ActiveCourseLessonListItemModel, kotlin.Unit> onLessonSelected = this.mItemClickListener;

        // 0x17 is every bit except the callback bit 0x8, because only changes to the unit, the
        // image loader or the lesson list, or a full invalidation, need the unit read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                if (unitModel != null) {
                    // read unit.expanded
                    unitModelExpanded = unitModel.getExpanded();
                    // read unit.lessonScrollPosition
                    unitModelLessonScrollPosition = unitModel.getLessonScrollPosition();
                    // read unit.chevronVisibility
                    unitModelChevronVisibility = unitModel.getChevronVisibility();
                    // read unit.progress
                    unitModelProgress = unitModel.getProgress();
                    // read unit.title
                    unitModelTitle = unitModel.getTitle();
                    // read unit.description
                    unitModelDescription = unitModel.getDescription();
                    // read unit.elevation
                    androidxDatabindingViewDataBindingSafeUnboxUnitModelElevation = unitModel.getElevation();
                    // read unit.numberOfContentItemsText
                    unitModelNumberOfContentItemsText = unitModel.getNumberOfContentItemsText();
                    // read unit.numberOfLessonsCompletedText
                    unitModelNumberOfLessonsCompletedText = unitModel.getNumberOfLessonsCompletedText();
                    // read unit.onLessonDownloadIconClicked
                    unitModelOnLessonDownloadIconClicked = unitModel.getOnLessonDownloadIconClicked();
                    // read unit.lessonListVisibility
                    unitModelLessonListVisibility = unitModel.getLessonListVisibility();
                }
            }
            // The image is re-read when the unit or the image loader changes. For example, after
            // only setUnitProgress the flags are 0x4, so this block runs but the 0x12 block does
            // not, and the pass ends with only loadImage.
            if ((dirtyFlags & 0x16L) != 0) {


                if (unitModel != null) {
                    // read unit.image
                    unitProgressImageIfChanged = unitModel.getImage();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (unitModel != null) {
                    // read unit.lessons
                    lessonsModel1 = unitModel.getLessons();
                }
                // Points observable slot 0 at the current lesson list, which is null when the unit
                // is null, so that later list changes reach onLessonsChanged and set bit 0x1.
                updateRegistration(0, lessonsModel1);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.contentItemView.setCardElevation(androidxDatabindingViewDataBindingSafeUnboxUnitModelElevation);
            this.contentItemView.setChevronVisibility(unitModelChevronVisibility);
            this.contentItemView.setDescription(unitModelDescription);
            this.contentItemView.setExpanded(unitModelExpanded);
            this.contentItemView.setLessonListVisibility(unitModelLessonListVisibility);
            com.cydelix.mobile.android.core.presentation.course.binding.ContentItemViewBindings.setLessonScrollPosition(this.contentItemView, unitModelLessonScrollPosition);
            this.contentItemView.setNumberOfCompletedLessons(unitModelNumberOfLessonsCompletedText);
            this.contentItemView.setNumberOfLessons(unitModelNumberOfContentItemsText);
            com.cydelix.mobile.android.core.presentation.course.binding.ContentItemViewBindings.setLessonDownloadIconClickListener(this.contentItemView, unitModelOnLessonDownloadIconClicked);
            this.contentItemView.setProgress(unitModelProgress);
            this.contentItemView.setTitle(unitModelTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.cydelix.mobile.android.core.presentation.course.binding.ContentItemViewBindings.setLessonItems(this.contentItemView, lessonsModel1);
        }
        // Runs when the lesson callback changes (0x8) or on a full invalidation, and hands
        // onLessonSelected to the view's download icon click binding.
        if ((dirtyFlags & 0x18L) != 0) {

            com.cydelix.mobile.android.core.presentation.course.binding.ContentItemViewBindings.setOnLessonDownloadIconClicked(this.contentItemView, onLessonSelected);
        }
        // Only the full-invalidation bit reaches this block, so animations are switched off once
        // per invalidateAll and not on later data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cydelix.mobile.android.core.presentation.course.binding.ContentItemViewBindings.setEnableLessonListChangeAnimations(this.contentItemView, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdaptersKt.loadImage(this.contentItemView, unitProgress, unitProgressImageIfChanged);
        }
    }
}
