/*
 * Binds a CourseListView to a toolbar that holds five text views and a level-switch Group, and
 * keeps them current as seven of the view model's observables change. Bits 0 to 6 of mDirtyFlags
 * track those observables, bit 0x80 tracks the view model itself, and bit 0x100 marks the one-time
 * setup from invalidateAll. Setters and onFieldChange set bits under the object lock.
 * executeBindings takes and clears the flags, re-reads and re-registers only the observables whose
 * mask matches, then writes text, visibility and toolbar height to the views.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt;
import com.cydelix.mobile.android.core.presentation.course.viewmodels.CourseListView;
import com.cydelix.mobile.android.it.R;

/**
 * Extends CourseToolbarBinding, which owns the toolbar, the text views and the viewModel field
 * written here. The Group is the only view this class keeps itself.
 */
public class LevelSwitchToolbarBinding extends CourseToolbarBinding  {

    /**
     * There are no included layouts and no views found by id, so mapBindings locates all seven
     * views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final Group levelSwitchGroup;

    public LevelSwitchToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots: the root Toolbar at 0, the text views at 1 to 5 and the Group at
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LevelSwitchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves observable slots 0 to 6, one per updateRegistration id in
        // executeBindings.
        super(bindingComponent, root, 7
            , (Toolbar) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.toolbar.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.levelSwitchGroup = (Group) bindings[6];
        this.levelSwitchGroup.setTag(null);
        setRootTag(root);
        // Sets the one-time bit, so the first pass sets the navigation icon and reads all seven
        // observables.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // A binding is pending whenever any bit is set.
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
                // Only 0x100 is assigned, but every mask in executeBindings contains it, so a full
                // rebind follows.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the updateRegistration slots: 0 progressVisible, 1 description, 2
        // title, 3 toolbarTitle, 4 buttonText, 5 courseSubtitle, 6 loadingVisible. Each handler
        // returns true only for fieldId 0, which schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeButtonText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCourseSubtitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeLoadingVisible((ObservableInt) object, fieldId);
            default: 
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, the id setViewModel passes to notifyPropertyChanged. Other ids
        // return false.
        if (4 == variableId) {
                    setViewModel((CourseListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseListView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 lies in all seven field masks, 0x181 through 0x1c0, so a new view model
            // re-reads every observable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private boolean onChangeProgressVisible(ObservableInt progressVisibleField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                // Only fieldId 0, a whole-value change of the ObservableInt, sets bit 0x1. Other
                // ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDescription(ObservableField<String> descriptionField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeTitle(ObservableField<String> titleField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbarTitle(ObservableField<String> toolbarTitleField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeButtonText(ObservableField<String> buttonTextField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCourseSubtitle(ObservableField<String> courseSubtitleField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeLoadingVisible(ObservableInt loadingVisibleField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a change made during this pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt progressVisibleField = null;
        int progressVisible = 0;
        ObservableField<String> descriptionField = null;
        String description = null;
        ObservableField<String> titleField = null;
        String title = null;
        ObservableField<String> toolbarTitleField = null;
        String toolbarTitle = null;
        ObservableField<String> buttonTextField = null;
        String buttonText = null;
        ObservableField<String> courseSubtitleField = null;
        String courseSubtitle = null;
        ObservableInt loadingVisibleField = null;
        int loadingVisible = 0;
        CourseListView viewModel = this.viewModel;

        // 0x1ff is the union of all nine bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each field mask is 0x180 plus that field's own bit. It matches a change to the field
            // itself, a new view model or the first pass.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    progressVisibleField = viewModel.getProgressVisible();
                }
                // The registration is refreshed even with a null view model, which drops the
                // listener on the old observable.
                updateRegistration(0, progressVisibleField);

                if (progressVisibleField != null) {
                    // read viewModel.progressVisible.get()
                    progressVisible = progressVisibleField.get();
                }
            }
            // With a null view model or field, description stays null and null is what infoView
            // receives.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    descriptionField = viewModel.getToolbarInfo();
                }
                updateRegistration(1, descriptionField);

                if (descriptionField != null) {
                    // read viewModel.description.get()
                    description = descriptionField.get();
                }
            }
            // Example: a change to the course title sets 0x4. 0x4 & 0x184 is non-zero, so only
            // this read runs, and later only titleView receives the new text.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    titleField = viewModel.getCourseTitle();
                }
                updateRegistration(2, titleField);

                if (titleField != null) {
                    // read viewModel.title.get()
                    title = titleField.get();
                }
            }
            // The value read from getToolbarTitle is shown in primaryTextView.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    toolbarTitleField = viewModel.getToolbarTitle();
                }
                updateRegistration(3, toolbarTitleField);

                if (toolbarTitleField != null) {
                    // read viewModel.toolbarTitle.get()
                    toolbarTitle = toolbarTitleField.get();
                }
            }
            // getButtonText feeds subtitleView, and the courseSubtitle value from
            // getToolbarSubtitle feeds secondaryTextView.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    buttonTextField = viewModel.getButtonText();
                }
                updateRegistration(4, buttonTextField);

                if (buttonTextField != null) {
                    // read viewModel.buttonText.get()
                    buttonText = buttonTextField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseSubtitle
                    courseSubtitleField = viewModel.getToolbarSubtitle();
                }
                updateRegistration(5, courseSubtitleField);

                if (courseSubtitleField != null) {
                    // read viewModel.courseSubtitle.get()
                    courseSubtitle = courseSubtitleField.get();
                }
            }
            // This slot reads getToolbarHeight. Its int is used further on as a dimension resource
            // id for the toolbar, not as a visibility.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    loadingVisibleField = viewModel.getToolbarHeight();
                }
                updateRegistration(6, loadingVisibleField);

                if (loadingVisibleField != null) {
                    // read viewModel.loadingVisible.get()
                    loadingVisible = loadingVisibleField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The same int goes to setHeightFromResource. When it is non-zero it also goes to
            // getDimensionPixelSize for the minimum height. A value of 0 maps to a minimum height
            // of 0 without any resource lookup, since id 0 names no resource.
            BindingAdaptersKt.setHeightFromResource(this.toolbar, loadingVisible);
            this.toolbar.setMinimumHeight(loadingVisible != 0 ? this.toolbar.getResources().getDimensionPixelSize(loadingVisible) : 0);
        }
        // The navigation icon is set once, on the one-time pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.toolbar.setNavigationIcon(R.drawable.ic_level_switch);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.primaryTextView, toolbarTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTextView, courseSubtitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, buttonText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // infoView shows the description read from getToolbarInfo.
            TextViewBindingAdapter.setText(this.infoView, description);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // progressVisible comes from getProgressVisible and is applied as a View visibility to
            // the whole level-switch Group. It stays 0, which is VISIBLE, when the view model or
            // field is null.
            this.levelSwitchGroup.setVisibility(progressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.toolbarTitle
        flag 4 (0x10L): viewModel.buttonText
        flag 5 (0x20L): viewModel.courseSubtitle
        flag 6 (0x40L): viewModel.loadingVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
