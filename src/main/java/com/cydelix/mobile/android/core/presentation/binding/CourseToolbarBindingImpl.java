/*
 * Binds the toolbar views to a CourseListView: the title, subtitle and info text, the toolbar
 * height and minimum height from a dimension resource, the visibility of a level group, and a
 * navigation icon set once. It uses the same flag scheme as the list binding: observable changes
 * and setViewModel set bits in dirtyFlags (0x1 to 0x10 for the five observed fields, 0x20 for the
 * view model, 0x40 for full invalidation) and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views they select.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public class CourseToolbarBindingImpl extends CourseToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, all five bound views are located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final Group levelGroup;
    // dirty flags
    private  long dirtyFlags = -1L;
    public CourseToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five tagged views: 0 is the toolbar, 1 the info text, 2 the title, 3 the subtitle
        // and 4 the level group.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations in executeBindings: 0 is the title, 1 level group
        // visibility, 2 info text, 3 subtitle and 4 toolbar height.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLevelEnabled((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBannerText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLevelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; the course list binding also calls setViewModel directly.
        if (4 == variableId) {
            setViewModel((CourseListView) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CourseListView viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so a new view model rereads all five fields and
            // re-registers their observables, but it does not trigger the 0x40 one-time setup.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass starts another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseListView viewModel = this.viewModel;
        String viewModelTitleTextGet = null;
        int levelGroupVisibility = 0;
        String viewModelInfoTextGet = null;
        String viewModelSubtitleTextGet = null;
        // A null view model or observable leaves the texts null, the level group visibility 0 and
        // the height resource 0.
        int toolbarHeight = 0;
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is one field bit plus 0x60. For example, a subtitle change sets 0x8; 0x8 &
            // 0x68 is non-zero while every other mask gives 0, so only subtitleView is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.getToolbarTitle() : null;
                        updateRegistration(0, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        ObservableInt levelGroupVisibleObservable = viewModel != null ? viewModel.getLevelGroupVisibility() : null;
                        updateRegistration(1, levelGroupVisibleObservable);

                    if (levelGroupVisibleObservable != null) {
                        levelGroupVisibility = levelGroupVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<String> viewModelInfoText = viewModel != null ? viewModel.getToolbarInfo() : null;
                        updateRegistration(2, viewModelInfoText);

                    if (viewModelInfoText != null) {
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> viewModelSubtitleText = viewModel != null ? viewModel.getToolbarSubtitle() : null;
                        updateRegistration(3, viewModelSubtitleText);

                    if (viewModelSubtitleText != null) {
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        // The value is used as a dimension resource id, which setMinimumHeight
                        // below resolves with getDimensionPixelSize.
                        ObservableInt toolbarHeightObservable = viewModel != null ? viewModel.getToolbarHeight() : null;
                        updateRegistration(4, toolbarHeightObservable);

                    if (toolbarHeightObservable != null) {
                        toolbarHeight = toolbarHeightObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Height and minimum height are updated together; a value of 0 gives a minimum height
            // of 0 instead of looking up resource 0, which is not a valid id.
            BindingAdaptersKt.setHeightFromResource(this.toolbar, toolbarHeight);
            // The same resource is used for both the height adapter and the minimum height.
            this.toolbar.setMinimumHeight(toolbarHeight != 0 ? this.toolbar.getResources().getDimensionPixelSize(toolbarHeight) : 0);
        }
        // one-time setup, only set after a full invalidation
        if ((dirtyFlags & 0x40L) != 0) {
            // This is set only on full invalidation, so replacing the view model leaves the icon
            // unchanged.
            this.toolbar.setNavigationIcon(R.drawable.ic_level_switch);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The Group applies this visibility to every view it references.
            this.levelGroup.setVisibility(levelGroupVisibility);
        }
    }
    /**
     * Only fieldId 0, a whole-value change, marks the slot's bit; here that is 0x2, which selects
     * the level group's visibility.
     */
    private  boolean onChangeViewModelLevelEnabled(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 selects the height and minimum height binding.
     */
    private  boolean onChangeViewModelLevelVisibility(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 selects the subtitle text.
     */
    private  boolean onChangeViewModelSubtitle(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 selects the info text.
     */
    private  boolean onChangeViewModelBannerText(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 selects the title text.
     */
    private  boolean onChangeViewModelTitleText(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because this layout has no included bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings contains it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Called by the public constructor with the mapped array. primaryTextView and
     * secondaryTextView are passed null, so those fields stay null on this binding and must not be
     * dereferenced through it.
     */
    private CourseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (Toolbar) bindings[0]
            , null
            , null
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.levelGroup = (Group) bindings[4];
        this.levelGroup.setTag(null);
        setRootTag(root);
        // This runs after levelGroup is assigned, so the first pass has every view it updates.
        invalidateAll();
    }
}
