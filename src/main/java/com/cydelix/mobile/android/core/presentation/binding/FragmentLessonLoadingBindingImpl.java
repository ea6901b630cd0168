/*
 * Binds a LessonLoadingViewModel to the loading screen's animation, image and error view. Three
 * observables (error visibility, loading visibility, error message) each own a dirty bit, the view
 * model owns 0x8 and full invalidation owns 0x10. executeBindings re-reads and applies only what
 * those bits select. The fixed error texts and the two click listeners are applied only on
 * invalidation. Clicks go through IndexedClickListener back to onClicked, which reads the current
 * view model at click time.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels.LessonLoadingViewModel;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.it.R;

public class FragmentLessonLoadingBindingImpl extends FragmentLessonLoadingBinding implements IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1, 0x2 and 0x4 track observable slots 0 to 2, 0x8 the view model and 0x10 a full
     * invalidation. It starts as all ones, so bindings read as pending until invalidateAll sets
     * just 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final ErrorView errorView;
    /**
     * Both listeners are built once in the constructor and are never replaced.
     */
    private final View.OnClickListener retryListener;
    private final View.OnClickListener imageClickListener;

    public FragmentLessonLoadingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four bindings: the root at index 0, the image at 1, the animation at 2 and the error
        // view at 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x8 is in masks 25, 26 and 28, so a new view model re-reads all three observables. It is
     * not in 16, so the click listeners and fixed texts are left as they are.
     */
    @Override
    public void setViewModel(LessonLoadingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot as set in executeBindings: 0 is error visibility, 1 is
     * loading visibility and 2 is the error message.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2: {
                return this.onChangeViewModelMessage((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeField2((ObservableInt)object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelTitle((ObservableInt)object, fieldId);
            }
        }
        return false;
    }



    private FragmentLessonLoadingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observable slots; binding index 2 is the animation and index 1 is the image.
        super(bindingComponent, view, 3, (LottieAnimationView)bindings[2], (ImageView)bindings[1]);
        this.loadingAnimation.setTag(null);
        this.loadingImage.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.errorView = (ErrorView)bindings[3];
        this.errorView.setTag(null);
        this.setRootTag(view);
        // The indexes 2 and 1 are the cases onClicked switches on: 2 runs the retry action and 1
        // the image click.
        this.retryListener = new IndexedClickListener(this, 2);
        this.imageClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeViewModelTitle(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1;
            return true;
        }
    }

    private boolean onChangeField2(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2;
            return true;
        }
    }

    private boolean onChangeViewModelMessage(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int errorVisibility;
        int loadingVisibility;
        String errorMessage;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LessonLoadingViewModel lessonLoadingViewModel = this.viewModel;
        errorVisibility = 0;
        loadingVisibility = 0;
        errorMessage = null;
        // 31 is all five bits. 25 = 0x10|0x8|0x1, 26 = 0x10|0x8|0x2 and 28 = 0x10|0x8|0x4, so each
        // value is refreshed by its own slot, a new view model or invalidation. Example: only
        // loading visibility changes, so dirtyFlags is 2. 2 & 26 is nonzero while 2 & 25 and 2 &
        // 28 are 0, so only the animation's visibility is set.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableInt errorVisibilityField = lessonLoadingViewModel != null ? lessonLoadingViewModel.getErrorVisibility() : null;
                this.updateRegistration(0, errorVisibilityField);
                errorVisibility = errorVisibilityField != null ? errorVisibilityField.get() : 0;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableInt loadingVisibilityField = lessonLoadingViewModel != null ? lessonLoadingViewModel.getLoadingVisibility() : null;
                this.updateRegistration(1, loadingVisibilityField);
                loadingVisibility = loadingVisibilityField != null ? loadingVisibilityField.get() : 0;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> errorMessageField = lessonLoadingViewModel != null ? lessonLoadingViewModel.getErrorMessage() : null;
                this.updateRegistration(2, errorMessageField);
                errorMessage = errorMessageField != null ? errorMessageField.get() : null;
            }
        }
        if ((dirtyFlags & 26) != 0) {
            this.loadingAnimation.setVisibility(loadingVisibility);
        }
        // Bit 16 is set only by invalidateAll. These fixed texts and listeners are applied on the
        // first bind and after later invalidations, but not on a view model change.
        if ((dirtyFlags & 16) != 0) {
            this.loadingImage.setOnClickListener(this.imageClickListener);
            ErrorView errorView = this.errorView;
            errorView.setRetryButtonText(errorView.getResources().getString(R.string.unrecoverable_error_retry_button_label));
            errorView = this.errorView;
            errorView.setTitle(errorView.getResources().getString(R.string.oops));
            this.errorView.setOnRetryButtonClickListener(this.retryListener);
        }
        if ((dirtyFlags & 25) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 28) != 0) {
            // A null message, from a missing field or view model, is passed on to setMessage
            // unchanged.
            this.errorView.setMessage(errorMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 16, which masks 25, 26, 28 and 16 all contain, so the next pass applies
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    /**
     * Only id 4 is accepted; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (4 != variableId) return handled;
        this.setViewModel((LessonLoadingViewModel)value);
        handled = true;
        return handled;
    }

    /**
     * Reads the view model at click time, so the listeners built once in the constructor follow
     * later setViewModel calls. A click before any view model is set does nothing, and unknown
     * indexes are ignored.
     */
    @Override
    public final void onClicked(int index, View view) {
        switch (index) {
            default: {
                return;
            }
            case 2: {
                LessonLoadingViewModel lessonLoadingViewModel = this.viewModel;
                boolean hasViewModel = lessonLoadingViewModel != null;
                if (!hasViewModel) return;
                lessonLoadingViewModel.onRetryClick();
                return;
            }
            case 1: {
                LessonLoadingViewModel lessonLoadingViewModel = this.viewModel;
                boolean hasViewModel = lessonLoadingViewModel != null;
                if (!hasViewModel) return;
                lessonLoadingViewModel.onImageClick();
                return;
            }
        }
    }

}
