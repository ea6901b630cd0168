/*
 * Binds a LessonListViewModel and an ImageLoaderFactory to the lesson list screen's views using
 * dirty bits. Setting either variable, calling invalidateAll, or a change in one of the thirteen
 * observables the view model hands out ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits. It re-reads and re-registers only the
 * observables whose bits are set, and pushes the values into the header, toolbar, error view,
 * progress bar and list. The view model bit 0x4000 and the full-invalidation bit 0x8000 are folded
 * into every mask, so either one refreshes every view.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
import com.cydelix.mobile.android.core.caltatec.views.AutoResizeTextView;
import com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.DownloadState;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModel;
import com.cydelix.mobile.android.core.uilibrary.ErrorView;
import com.cydelix.mobile.android.core.uilibrary.LessonItemListIconView;
import com.cydelix.mobile.android.core.uilibrary.LessonListImageLayout;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentLessonListBindingImpl extends LessonListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expressions but are still exposed as fields, so they are found
     * by id. The values 12 and 13 are their slots in the bindings array, which the constructor
     * casts to CollapsingToolbarLayout and Toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lesson_list_collapsing_toolbar_layout, 12);
        sViewsWithIds.put(R.id.lesson_list_toolbar, 13);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Created on the first bind that has a view model, then pointed at the current view model each
     * time the view model bit is set.
     */
    private FragmentLessonListBindingImpl.ItemClickListener clickListener;
    /**
     * The app bar offset listener installed by the previous bind, kept so the next bind can pass
     * it as the listener being replaced. It is null until a bind with a view model has run.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Bits 0x1 to 0x1000 track observable slots 0 to 12 (slot n is bit 1<<n), 0x2000 the
     * presenter, 0x4000 the view model and 0x8000 a full invalidation. It starts as all ones, so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows it to 0x8000.
     */
    private long mDirtyFlags = -1L;

    public FragmentLessonListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the inflated tree into a 14-element array (indices 0 to 13), which the
        // private constructor unpacks by position.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Only the image binding checks this bit (mask 0xe008), so swapping the loader reloads the
     * header image without re-reading any other observable. Id 23 is the same id that setVariable
     * routes here.
     */
    @Override
    public void setPresenter(ImageLoaderFactory Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is in every mask in executeBindings. A new view model therefore re-reads and
     * re-registers all thirteen observables and reapplies the listeners and the adapter.
     */
    @Override
    public void setViewModel(LessonListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number each observable was given in updateRegistration, and each
     * handler just sets that slot's bit. Returning true makes the base class schedule a rebind; an
     * unknown slot returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 10: {
                return this.onChangeField10((ObservableInt)object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            }
            case 8: {
                return this.onChangeField8((ObservableInt)object, fieldId);
            }
            case 7: {
                return this.onChangeField7((ObservableInt)object, fieldId);
            }
            case 6: {
                return this.onChangeField6((ObservableField)object, fieldId);
            }
            case 5: {
                return this.onChangeField5((ObservableField)object, fieldId);
            }
            case 4: {
                return this.onChangeField4((ObservableInt)object, fieldId);
            }
            case 3: {
                return this.onChangeField3((ObservableField)object, fieldId);
            }
            case 2: {
                return this.onChangeField2((ObservableInt)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelLessons((ObservableField)object, fieldId);
            }
            case 0: {
                return this.onChangeField0((ObservableFloat)object, fieldId);
            }
            case 12: {
                return this.onChangeField12((ObservableField)object, fieldId);
            }
            case 11: {
                return this.onChangeField11((ObservableInt)object, fieldId);
            }
        }
        return false;
    }


    private FragmentLessonListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument, 13, is the number of observable slots (0 to 12) used by
        // updateRegistration. Each index below must match the position mapBindings gave that view,
        // and indices 12 and 13 are the ones filled through sViewsWithIds.
        super(bindingComponent, view, 13, (LessonItemListIconView)bindings[6], (AppBarLayout)bindings[1], (TextView)bindings[5], (LessonListImageLayout)bindings[2], (CollapsingToolbarLayout)bindings[12], (TextView)bindings[4], (TextView)bindings[3], (ErrorView)bindings[11], (ProgressBar)bindings[10], (RecyclerView)bindings[9], (Toolbar)bindings[13], (LessonItemListIconView)bindings[8], (AutoResizeTextView)bindings[7]);
        // Clears the lookup tags that mapBindings relied on; from here on the views are reached
        // through the fields.
        this.lessonIcon.setTag(null);
        this.appBar.setTag(null);
        this.title.setTag(null);
        this.imageLayout.setTag(null);
        this.subtitle.setTag(null);
        this.secondarySubtitle.setTag(null);
        this.errorView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.secondaryLessonIcon.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then leaves only bit
        // 0x8000 set and requests the first bind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Slot 0 holds the header image progress. Only a change reported with field id 0 marks it; any
     * other id returns false, so no rebind is requested.
     */
    private boolean onChangeField0(ObservableFloat field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Slot 1 is registered to getDownloadState, and its bit 0x2 drives the download state of both
     * lesson icons.
     */
    private boolean onChangeViewModelLessons(ObservableField<DownloadState> field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeField2(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeField3(ObservableField<ImageDescriptor> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeField4(ObservableInt field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeField5(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangeField6(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onChangeField7(ObservableInt field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    private boolean onChangeField8(ObservableInt field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    private boolean onChangeField10(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Slot 9 is registered to getToolbarTitle in executeBindings, so bit 0x200 refreshes
     * titleText.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
            return true;
        }
    }

    private boolean onChangeField11(ObservableInt field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Slot 12 is the secondary subtitle. Its apply mask is 0xd000, which is this bit plus the view
     * model and invalidation bits.
     */
    private boolean onChangeField12(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
            return true;
        }
    }

    /**
     * Takes a snapshot of the bits, computes values only for the set ones, then applies each value
     * under the same mask it was computed with.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageLoaderFactory imageLoaderFactory = this.mPresenter;
        LessonListViewModel lessonListViewModel = this.mViewModel;
        // 0xe008 = 0x8000 | 0x4000 | 0x2000 | 0x8. The image reloads on invalidation, a new view
        // model, a new presenter or a header image change, because loadImage needs both the loader
        // and the descriptor.
        long imageDirtyFlags = 0xe008L & dirtyFlags;
        String secondarySubtitleValue = null;
        DownloadState downloadState;
        ItemClickListener headerClickListener;
        ImageDescriptor imageDescriptor;
        String titleValue;
        String subtitleValue;
        int errorVisibility;
        int listVisibility;
        int scrollPosition;
        float imageProgress;
        RecyclerView.Adapter adapter;
        AppBarLayout.OnOffsetChangedListener appBarListener;
        String toolbarTitleValue;
        int progressVisibility;
        View.OnClickListener retryListener;
        int subtitleTextColor;
        int toolbarContentVisibility;
        // 0xffff covers every bit. Example: only the progress float changes, so dirtyFlags is 0x1.
        // Only the 0xc001 test passes, the other locals take 0, null or 0.0F, and below only
        // setProgress runs.
        if ((0xffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableFloat progressField = lessonListViewModel != null ? lessonListViewModel.getImageProgress() : null;
                // Moves slot 0's listener to the field the current view model returns, or drops it
                // when there is no view model, so an old view model's field stops triggering
                // rebinds.
                this.updateRegistration(0, progressField);
                imageProgress = progressField != null ? progressField.get() : 0.0F;
            } else {
                imageProgress = 0.0F;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableField<DownloadState> downloadStateField = lessonListViewModel != null ? lessonListViewModel.getDownloadState() : null;
                this.updateRegistration(1, downloadStateField);
                downloadState = downloadStateField != null ? downloadStateField.get() : null;
            } else {
                downloadState = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableInt scrollPositionField = lessonListViewModel != null ? lessonListViewModel.getScrollPosition() : null;
                this.updateRegistration(2, scrollPositionField);
                scrollPosition = scrollPositionField != null ? scrollPositionField.get() : 0;
            } else {
                scrollPosition = 0;
            }
            // The adapter and the listeners come from plain getters, not observables, so they are
            // refreshed only on a new view model or on invalidation. With a null view model they
            // all become null and are cleared from the views below.
            if ((dirtyFlags & 0xc000L) != 0L && lessonListViewModel != null) {
                ItemClickListener listener = this.clickListener;
                // The listener is reused and retargeted. updateViewModel returns the listener
                // itself here because the view model is non-null.
                if (listener == null) {
                    listener = new ItemClickListener();
                    this.clickListener = listener;
                }
                headerClickListener = listener.updateViewModel(lessonListViewModel);
                adapter = lessonListViewModel.getAdapter();
                retryListener = lessonListViewModel.getRetryClickListener();
                appBarListener = lessonListViewModel.getOffsetChangedListener();
            } else {
                headerClickListener = null;
                adapter = null;
                retryListener = null;
                appBarListener = null;
            }
            if (imageDirtyFlags != 0L) {
                ObservableField<ImageDescriptor> imageField = lessonListViewModel != null ? lessonListViewModel.getHeaderImage() : null;
                this.updateRegistration(3, imageField);
                imageDescriptor = imageField != null ? imageField.get() : null;
            } else {
                imageDescriptor = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableInt toolbarContentVisibilityField = lessonListViewModel != null ? lessonListViewModel.getToolbarContentVisibility() : null;
                this.updateRegistration(4, toolbarContentVisibilityField);
                toolbarContentVisibility = toolbarContentVisibilityField != null ? toolbarContentVisibilityField.get() : 0;
            } else {
                toolbarContentVisibility = 0;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField<String> titleField = lessonListViewModel != null ? lessonListViewModel.getTitle() : null;
                this.updateRegistration(5, titleField);
                titleValue = titleField != null ? titleField.get() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField<String> subtitleField = lessonListViewModel != null ? lessonListViewModel.getSubtitle() : null;
                this.updateRegistration(6, subtitleField);
                subtitleValue = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableInt subtitleTextColorField = lessonListViewModel != null ? lessonListViewModel.getSubtitleTextColor() : null;
                this.updateRegistration(7, subtitleTextColorField);
                subtitleTextColor = subtitleTextColorField != null ? subtitleTextColorField.get() : 0;
            } else {
                subtitleTextColor = 0;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableInt listVisibilityField = lessonListViewModel != null ? lessonListViewModel.getListVisibility() : null;
                this.updateRegistration(8, listVisibilityField);
                listVisibility = listVisibilityField != null ? listVisibilityField.get() : 0;
            } else {
                listVisibility = 0;
            }
            if ((0xc200L & dirtyFlags) != 0L) {
                ObservableField<String> toolbarTitle = lessonListViewModel != null ? lessonListViewModel.getToolbarTitle() : null;
                this.updateRegistration(9, toolbarTitle);
                toolbarTitleValue = toolbarTitle != null ? toolbarTitle.get() : null;
            } else {
                toolbarTitleValue = null;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableInt progressVisibilityField = lessonListViewModel != null ? lessonListViewModel.getProgressVisibility() : null;
                this.updateRegistration(10, progressVisibilityField);
                progressVisibility = progressVisibilityField != null ? progressVisibilityField.get() : 0;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableInt errorVisibilityField = lessonListViewModel != null ? lessonListViewModel.getErrorVisibility() : null;
                this.updateRegistration(11, errorVisibilityField);
                errorVisibility = errorVisibilityField != null ? errorVisibilityField.get() : 0;
            } else {
                errorVisibility = 0;
            }
            // This block has no else because secondarySubtitleValue already starts as null. The
            // text is cleared when the field or the view model is missing.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField<String> secondarySubtitleField = lessonListViewModel != null ? lessonListViewModel.getSecondarySubtitle() : null;
                this.updateRegistration(12, secondarySubtitleField);
                if (secondarySubtitleField != null) {
                    secondarySubtitleValue = secondarySubtitleField.get();
                }
            }
        } else {
            // Nothing is dirty, so only defaults are set. None of the setters below run, because
            // every apply mask lies within 0xffff.
            appBarListener = null;
            retryListener = null;
            adapter = null;
            downloadState = null;
            headerClickListener = null;
            titleValue = null;
            subtitleValue = null;
            imageDescriptor = null;
            secondarySubtitleValue = null;
            toolbarTitleValue = null;
            imageProgress = 0.0F;
            subtitleTextColor = 0;
            errorVisibility = 0;
            progressVisibility = 0;
            listVisibility = 0;
            scrollPosition = 0;
            toolbarContentVisibility = 0;
        }
        // This is the same 0xc000 test as the listener block, so the listeners are applied exactly
        // when they were recomputed.
        long viewModelDirtyFlags = dirtyFlags & 0xc000L;
        if (viewModelDirtyFlags != 0L) {
            this.lessonIcon.setOnClickListener(headerClickListener);
            // offsetChangedListener is updated only at the end of this method, so here it still
            // holds the listener from the previous bind, passed along with the new one.
            BindingAdaptersKt.replaceAppBarListeners(this.appBar, this.offsetChangedListener, appBarListener);
            this.errorView.setOnRetryButtonClickListener(retryListener);
            this.recyclerView.setAdapter(adapter);
            this.secondaryLessonIcon.setOnClickListener(headerClickListener);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // Both icons get the same download state.
            BindingAdaptersKt.setDownloadState(this.lessonIcon, downloadState);
            BindingAdaptersKt.setDownloadState(this.secondaryLessonIcon, downloadState);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            BindingAdaptersKt.setProgress(this.imageLayout, imageProgress);
        }
        if (imageDirtyFlags != 0L) {
            BindingAdaptersKt.loadImage(this.imageLayout, imageLoaderFactory, imageDescriptor);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            this.subtitle.setTextColor(subtitleTextColor);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            TextViewBindingAdapter.setText(this.secondarySubtitle, secondarySubtitleValue);
        }
        if ((0xc800L & dirtyFlags) != 0L) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((0xc100L & dirtyFlags) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            // The scroll position is handed to the coordinator root. It is 0 when the view model
            // or its field is missing.
            BindingAdaptersKt.scrollLessonListTo(this.coordinatorLayout, scrollPosition);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // One visibility value controls the secondary icon and the toolbar title together.
            this.secondaryLessonIcon.setVisibility(toolbarContentVisibility);
            this.titleText.setVisibility(toolbarContentVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, toolbarTitleValue);
        }
        if (viewModelDirtyFlags != 0L) {
            // Stored after replaceAppBarListeners has used the old value, so the next bind can
            // hand this one over as the listener being replaced.
            this.offsetChangedListener = appBarListener;
        }
    }

    /**
     * True while any bit remains, including the all-ones start value before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32768 is 0x8000, the invalidation bit, and every mask in executeBindings includes
            // it, so the next pass refreshes everything.
            mDirtyFlags = 32768L;
        }
        this.requestRebind();
    }

    /**
     * Returns true for id 23 (presenter) and id 4 (view model). Any other id returns false and
     * leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (23 == variableId) {
            this.setPresenter((ImageLoaderFactory)value);
        } else {
            handled = false;
            if (4 != variableId) return handled;
            this.setViewModel((LessonListViewModel)value);
        }
        return true;
    }
    /**
     * Forwards header clicks to the view model's onHeaderClick. A single instance is set on both
     * lessonIcon and secondaryLessonIcon.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private LessonListViewModel viewModel;

        /**
         * Returns null for a null view model and this otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public ItemClickListener updateViewModel(LessonListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        /**
         * Calls whichever view model the last updateViewModel call stored.
         */
        @Override
        public void onClick(View view) {
            this.viewModel.onHeaderClick(view);
        }
    }

}
