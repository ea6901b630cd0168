/*
 * Binds the profile layout that has a content container and a guideline. Three visibility
 * observables of ProfileViewModel drive the progress bar, the error view and the content
 * container. The view model and two section listeners are passed into the included main-content
 * binding. Changes set bits in mDirtyFlags and request a rebind; executeBindings applies the
 * matching blocks and then runs the include's own pass. The error view's retry button reloads the
 * view model through IndexedClickListener.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModel;
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.it.R;

public class ProfileScreenGuidelineBinding extends ProfileScreenBinding implements IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ProfileScreenMainContentBinding mboundView5;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 progressVisibility, 0x2 errorVisibility, 0x4 contentVisibility, 0x8 viewModel,
     * 0x10 full refresh. The constructor's invalidateAll leaves only 0x10 set.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are eight slots. The root at slot 0 includes profile_screen_main_content, whose
        // binding lands in slot 5. Views found only by id go to slots 4, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"profile_screen_main_content"},
                new int[]{5},
                new int[]{R.layout.profile_screen_main_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_screen_toolbar, 4);
        sViewsWithIds.put(R.id.profile_screen_guideline, 6);
        sViewsWithIds.put(R.id.profile_screen_guideline_shadow, 7);
    }

    public ProfileScreenGuidelineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileScreenGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the progress bar, content container and error view. The 3 is the
        // number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[2]
                , (ErrorView) bindings[3]
                , (Guideline) bindings[6]
                , (View) bindings[7]
                , (ProgressBar) bindings[1]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProfileScreenMainContentBinding) bindings[5];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView5);
        this.contentContainer.setTag(null);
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
            // A full refresh also invalidates the include, so both layouts rebind from scratch
            // together.
            mDirtyFlags = 16;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this screen.
        if (mboundView5.hasPendingBindings()) {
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
            // 0x8 is in every mask except the full-refresh one, so a new view model re-reads all
            // three visibilities and is passed to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 progress, 1 error, 2 content
        // visibility.
        switch (localFieldId) {
            case 0:
                return onChangeProgressVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeErrorVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeContentVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressVisibility(ObservableInt ProgressVisibility, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit, and true lets the base class
        // schedule a rebind.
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

    private boolean onChangeContentVisibility(ObservableInt ContentVisibility, int fieldId) {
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
        // The snapshot and clear happen under the setters' lock, so changes arriving during the
        // pass set fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        // These stay 0 when the view model or an observable is null. 0 is View.VISIBLE, so without
        // a view model the progress bar, error view and content container are all shown.
        int viewModelContentVisibilityGet = 0;
        int viewModelProgressVisibilityGet = 0;
        int viewModelErrorVisibilityGet = 0;
        kotlin.jvm.functions.Function1<ProfileSectionItem, kotlin.Unit> viewModelOnSectionClick = null;
        kotlin.jvm.functions.Function2<java.lang.Integer, ProfileSectionItem, kotlin.Unit> viewModelOnSectionItemClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Both section listeners come from plain getters and are re-read only on a view-model
            // change or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onSectionItemClick
                    viewModelOnSectionItemClick = viewModel.getOnSectionItemClick();
                    // read viewModel.onSectionClick
                    viewModelOnSectionClick = viewModel.getOnSectionClick();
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
                ObservableInt viewModelContentVisibility = null;
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getSectionsVisibility();
                }
                // Slot 2 tracks getSectionsVisibility, the observable that drives
                // contentContainer.
                updateRegistration(2, viewModelContentVisibility);
                if (viewModelContentVisibility != null) {
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
            }
        }

        // The include gets the listeners and view model before executeBindingsOn below runs it, so
        // its pass sees the new values.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setItemClickListener(viewModelOnSectionItemClick);
            this.mboundView5.setItemActionListener(viewModelOnSectionClick);
            this.mboundView5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.contentContainer.setVisibility(viewModelContentVisibilityGet);
        }
        // Example: a new errorVisibility sets 0x2. Of the view-writing masks only 0x1a contains
        // it, so only the error view changes visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.errorView.setVisibility(viewModelErrorVisibilityGet);
        }
        // The error title, the retry label and the retry listener are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.errorView.setRetryButtonText(this.errorView.getResources().getString(R.string.unrecoverable_error_retry_button_label));
            this.errorView.setTitle(this.errorView.getResources().getString(R.string.oops));
            this.errorView.setOnRetryButtonClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityGet);
        }
        // Runs the include's pending bindings after this layout has pushed its values into it.
        executeBindingsOn(mboundView5);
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
