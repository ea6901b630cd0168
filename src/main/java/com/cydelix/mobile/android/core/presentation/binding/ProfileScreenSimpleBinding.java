/*
 * Binds the simpler profile layout, which has no content container or guideline. Three
 * ProfileViewModel observables drive the progress bar visibility, the error view visibility and
 * the error view's message. The view model and one section listener are passed into the included
 * main-content binding. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings applies the matching blocks and then runs the include's pass. The retry button
 * reloads the view model.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModel;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.it.R;

public class ProfileScreenSimpleBinding extends ProfileScreenBinding implements IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ProfileScreenMainContentBinding mboundView4;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 progressVisibility, 0x2 errorVisibility, 0x4 userFullName, 0x8 viewModel, 0x10
     * full refresh. After construction only 0x10 is set.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are five slots. The root at slot 0 includes profile_screen_main_content into slot
        // 4, and the toolbar is found by id into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"profile_screen_main_content"},
                new int[]{4},
                new int[]{R.layout.profile_screen_main_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_screen_toolbar, 3);
    }

    public ProfileScreenSimpleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileScreenSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for contentContainer, guideline and guidelineShadow, so those inherited
        // fields stay null here, and this class never touches them.
        super(bindingComponent, root, 3
                , (FrameLayout) null
                , (ErrorView) bindings[2]
                , (Guideline) null
                , (View) null
                , (ProgressBar) bindings[1]
                , (View) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProfileScreenMainContentBinding) bindings[4];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView4);
        this.errorView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates the include, so both layouts rebind together.
            mDirtyFlags = 16;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4, the id setViewModel reports, is accepted; anything else returns false.
        if (4 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask except 0x10, so a new view model re-reads all three observables
            // and is handed to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeErrorVisibility((ObservableInt) object, fieldId);
            case 2:
                // Slot 2 holds a String observable rather than a visibility int.
                return onChangeErrorMessage((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressVisibility(ObservableInt ProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorVisibility(ObservableInt ErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorMessage(ObservableField<java.lang.String> ErrorMessage, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit, and true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the setters' lock, so changes arriving mid-pass are
        // kept for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelUserFullNameGet = null;
        // The visibilities default to 0 (View.VISIBLE) and the message defaults to null when the
        // view model or an observable is missing.
        int viewModelProgressVisibilityGet = 0;
        int viewModelErrorVisibilityGet = 0;
        kotlin.jvm.functions.Function2<java.lang.Integer, com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem, kotlin.Unit> viewModelOnSectionSelected = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Only getOnSectionSelected is read here. It becomes the include's item click
            // listener, and this layout passes no item action listener.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onSectionSelected
                    viewModelOnSectionSelected = viewModel.getOnSectionSelected();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt viewModelProgressVisibility = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateRegistration(0, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelErrorVisibility = null;
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                }
                updateRegistration(1, viewModelErrorVisibility);
                if (viewModelErrorVisibility != null) {
                    viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<java.lang.String> viewModelUserFullName = null;
                if (viewModel != null) {
                    // read viewModel.userFullName
                    viewModelUserFullName = viewModel.getUserFullName();
                }
                updateRegistration(2, viewModelUserFullName);
                if (viewModelUserFullName != null) {
                    viewModelUserFullNameGet = viewModelUserFullName.get();
                }
            }
        }

        // The include gets its listener and view model before executeBindingsOn below runs its
        // pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setItemClickListener(viewModelOnSectionSelected);
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.errorView.setVisibility(viewModelErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.errorView.setRetryButtonText(this.errorView.getResources().getString(R.string.unrecoverable_error_retry_button_label));
            this.errorView.setTitle(this.errorView.getResources().getString(R.string.oops));
            this.errorView.setOnRetryButtonClickListener(mCallback1);
        }
        // Example: a new userFullName sets 0x4. Of the view-writing masks only 0x1c contains it,
        // so only the error view's message is replaced, with null if the observable is absent.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.errorView.setMessage(viewModelUserFullNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityGet);
        }
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, a retry click does nothing. sourceId is not checked because 1 is
        // the only listener id.
        if (viewModelJavaLangObjectNull) {



            viewModel.reload();
        }
    }
}
