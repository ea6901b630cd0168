/*
 * Binds a CourseOverviewListViewModel and a course value onto an error view, progress bar,
 * recycler view and toolbar, and keeps them in step as the view model's observables change. Each
 * input owns one bit of mDirtyFlags, which setters and onFieldChange set under the object lock.
 * requestRebind schedules executeBindings, which swaps the flags to zero, re-reads only the inputs
 * whose masks match and pushes the values to the views. Observables are re-registered in slots 0
 * to 3 on each read, so later changes come back through onFieldChange. A retry click on the error
 * view calls the view model's retry handler.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.image.ImageLoaderFactory;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel;
import com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt;
import com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels.CourseOverviewListViewModel;
import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.it.R;

/**
 * Acts as the IndexedClickListener callback, so the single retry listener reports back to
 * onClicked in this class.
 */
public class CourseOverviewBinding extends CourseOverviewBaseBinding implements IndexedClickListener.Callback {

    /**
     * Both are null: there are no included layouts and no views found by id, so mapBindings
     * locates every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;

    public CourseOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root ConstraintLayout at 0 and the four bound views at 1 to 4,
        // which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local observable slots 0 to 3. These match the four updateRegistration
        // ids in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ErrorView) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.errorView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new IndexedClickListener(this, 1);
        // Sets the one-time bit, so the first executeBindings pass does the static setup and reads
        // every input.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, whether it came from a setter, an observable
        // change or invalidateAll.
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
                // Assigns rather than ORs, so only bit 0x40 is set. Every mask tested in
                // executeBindings includes 0x40, so this one bit forces a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 items, 1 loading visibility, 2
        // error visibility, 3 message. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<ContentListItemModel>) object, fieldId);
            case 1 :
                return onChangeLoadingVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeErrorVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeMessage((ObservableField<String>) object, fieldId);
            default: 
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 routes to setCourse and id 4 to setViewModel, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (23 == variableId) {
                    setCourse((ImageLoaderFactory) variable);
        }
        else if (4 == variableId) {
                    setViewModel((CourseOverviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable ImageLoaderFactory Course) {
        this.mCourse = Course;
        synchronized (this) {
            // Bit 0x10 falls only inside the 0x50 mask, so a new course rebinds the adapter and
            // skips every view-model read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CourseOverviewListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every view-model mask (0x61, 0x60, 0x62, 0x64 and 0x68), so a new
            // view model re-reads and re-registers all its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<ContentListItemModel> items, int fieldId) {
        switch (fieldId) {
            case 0 : {
                // Only fieldId 0, a change to the whole observable, sets the items bit. Any other
                // property id returns false and triggers no rebind.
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

    private boolean onChangeLoadingVisibility(ObservableInt loadingVisibility, int fieldId) {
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

    private boolean onChangeErrorVisibility(ObservableInt errorVisibility, int fieldId) {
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

    private boolean onChangeMessage(ObservableField<String> message, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoaderFactory Course = this.mCourse;
        kotlin.jvm.functions.Function2<java.lang.Integer, ContentListItemModel, kotlin.Unit> viewModelItemClickListener = null;
        androidx.databinding.ObservableList<ContentListItemModel> viewModelItems = null;
        ObservableInt errorVisibilityField = null;
        ObservableInt loadingVisibilityField = null;
        java.lang.String viewModelMessageGet0 = null;
        int viewModelLoadingVisibilityGetInt = 0;
        ObservableField<java.lang.String> messageField = null;
        CourseOverviewListViewModel viewModel = this.mViewModel;
        kotlin.jvm.functions.Function2<java.lang.Integer, ContentListItemModel, kotlin.Unit> viewModelDescriptionClickListener = null;
        int viewModelErrorVisibilityGetInt = 0;

        // 0x6f covers every bit except the course bit 0x10. When only the course changed (flags
        // 0x10), this whole read block is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getCourseOverviews();
                    }
                // Called even when the view model is null. Registering null drops the previous
                // list's listener, so a replaced view model stops driving this binding.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.descriptionClickListener
                        viewModelDescriptionClickListener = viewModel.getOnDescriptionClickedListener();
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.getOnItemClickedListener();
                    }
            }
            // Example: after loadingVisibility alone changes, the flags are 0x2. 0x2 & 0x62 is
            // non-zero, so this block runs. 0x2 & 0x64 and 0x2 & 0x68 are zero, so error and
            // message are not re-read.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        loadingVisibilityField = viewModel.getLoadingViewVisibility();
                    }
                updateRegistration(1, loadingVisibilityField);



                // With no view model or field, the visibility stays 0, which setVisibility treats
                // as VISIBLE.
                if (loadingVisibilityField != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGetInt = loadingVisibilityField.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        errorVisibilityField = viewModel.getErrorViewVisibility();
                    }
                updateRegistration(2, errorVisibilityField);



                if (errorVisibilityField != null) {
                    // read viewModel.errorVisibility.get()
                    viewModelErrorVisibilityGetInt = errorVisibilityField.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.message
                        messageField = viewModel.getErrorMessage();
                    }
                updateRegistration(3, messageField);


                if (messageField != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet0 = messageField.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.errorView.setVisibility(viewModelErrorVisibilityGetInt);
        }
        // Runs only on the 0x40 pass from invalidateAll. The retry label, title, retry listener,
        // item spacing and navigation icon are not set again after that.
        if ((dirtyFlags & 0x40L) != 0) {
            this.errorView.setRetryButtonText(this.errorView.getResources().getString(R.string.unrecoverable_error_retry_button_label));
            this.errorView.setTitle(this.errorView.getResources().getString(R.string.oops));
            this.errorView.setOnRetryButtonClickListener(this.retryClickListener);
            // 16.0f is the spacing handed to the adapter binding, and the two nulls fill its
            // remaining arguments.
            BindingAdaptersKt.setItemSpacing(this.recyclerView, 16.0f, null, null);
            this.toolbar.setNavigationIcon(2131230942);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.errorView.setMessage(viewModelMessageGet0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingVisibilityGetInt);
        }
        // Items are pushed on the first pass, when the view model is replaced, or when the
        // registered list reports a change.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdaptersKt.setDescriptionClickListener(this.recyclerView, viewModelDescriptionClickListener);
            BindingAdaptersKt.setItemClickListener(this.recyclerView, viewModelItemClickListener);
        }
        // 0x50 pairs the course bit with the one-time bit, so the adapter is rebound only on the
        // first pass or after setCourse.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdaptersKt.bindAdapter(this.recyclerView, Course, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int __internalId, View view) {
        // localize variables for thread safety
        // viewModel
        CourseOverviewListViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The id is not checked because retryClickListener is the only listener. A click that
        // arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRetryButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.errorVisibility
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): course
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
