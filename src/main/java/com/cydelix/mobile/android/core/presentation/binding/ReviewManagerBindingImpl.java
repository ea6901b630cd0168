/*
 * Connects a review-manager screen's views and three included layouts to a ReviewManagerViewModel
 * and an ImageLoaderFactory through dirty bits. Setters and observable-change callbacks OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under a
 * lock, rereads only the view-model properties whose bits are set, moves change listeners onto the
 * observables it read, and pushes the results into views and include bindings. Some derived values
 * need two stages: the value of expanded adds branch bits that decide whether items.error is read.
 * Clicks from seven listeners built once in the constructor go through onClicked by index to
 * whichever view model is current.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.base.binding.AppBarBindingAdapters;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import app.media.image.ImageLoaderFactory;
import com.cydelix.mobile.android.core.presentation.reviewmanager.adapters.ReviewManagerRecyclerViewAdapterImpl;
import com.cydelix.mobile.android.core.presentation.reviewmanager.binding.ReviewManagerBindingAdapters;
import com.cydelix.mobile.android.core.presentation.state.MediaMetadataState;
import com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState;
import com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState;
import com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModel;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements IndexedClickListener.Callback so the seven click listeners built in the constructor
 * report back through onClicked with their index. progressBar, appBar, recyclerView, the three
 * include bindings and both variable fields are inherited from the base class.
 */
public class ReviewManagerBindingImpl extends ReviewManagerBaseBinding implements IndexedClickListener.Callback {

    /**
     * Tells mapBindings which slots hold included layouts: slot 3, the AppBarLayout, contains two
     * includes placed in slots 9 and 10, and slot 6 contains one include placed in slot 8; 12 is
     * the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the toolbar's view id to slot 11, which lets mapBindings find a view located by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * The mboundView fields hold views from slots 0, 2, 4, 5 and 6, and their numeric suffix does
     * not match the slot; for example, mboundView10 is the CoordinatorLayout from slot 2.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Created once in the constructor and never replaced; each one forwards to onClicked with its
     * own index from 1 to 7.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * The offset listener applied to appBar in the previous pass, kept so the next pass can hand
     * both the old and the new listener to replaceAppBarListeners.
     */
    @Nullable
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * One bit per tracked input, listed in the flag mapping at the end, and written only under
     * synchronized(this). The initial -1 sets every bit, but the constructor's invalidateAll
     * replaces it with 0x2000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(3, new String[]{"review_manager_playall_header", "review_manager_media_player"}, new int[]{9, 10}, new int[]{R.layout.review_manager_playall_header, R.layout.review_manager_media_player});
        INCLUDES.setIncludes(6, new String[]{"review_manager_overview_card"}, new int[]{8}, new int[]{R.layout.review_manager_overview_card});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.review_manager_toolbar, 11);
    }

    public ReviewManagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-element array by slot, using the
        // view tags, INCLUDES and VIEW_IDS; the private constructor then casts each slot to its
        // expected view or binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private ReviewManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable listener slots, localFieldId 0 to 10 in onFieldChange.
        // bindings[8], [9] and [10] are the included layouts' bindings, and one base-class
        // argument receives null.
        super(bindingComponent, root, 11
                , (ProgressBar) bindings[1]
                , (LessonItemListBinding) bindings[8]
                , (CheckboxItemBinding) bindings[9]
                , (ReviewItemBinding) bindings[10]
                , (AppBarLayout) bindings[3]
                , null
                , (RecyclerView) bindings[7]
                , (Toolbar) bindings[11]
        );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tag no
        // longer identifies a bound view; setRootTag at the end links the root view to this
        // binding.
        this.progressBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CoordinatorLayout) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[6];
        this.mboundView4.setTag(null);
        this.appBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 5);
        // Creation order does not matter; only the index does, because onClicked switches on it: 1
        // and 2 for the two status views, 3 and 4 for card and action clicks, 5 for play all, and
        // 6 and 7 for the media-player toggle and close.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings pass reads every view-model
        // property and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x2000 is part of every mask executeBindings tests, except
        // the ones for bits derived from expanded, so this single bit forces a full pass and any
        // other pending bits would be redundant.
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        emptyStateInclude.invalidateAll();
        errorInclude.invalidateAll();
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending if it has dirty bits of its own or if any of the three includes
        // still has work; the lock matches every writer of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point keyed by variable id: 23 routes to setContentViewModel and 4 to
     * setReviewManagerViewModel. Any other id returns false, so the caller knows it was not
     * handled. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setContentViewModel((ImageLoaderFactory) variable);
        } else if (4 == variableId) {
            setReviewManagerViewModel((ReviewManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentViewModel(@Nullable ImageLoaderFactory contentViewModel) {
        this.contentViewModel = contentViewModel;
        synchronized (this) {
            // 0x800 is tested only by the 0x2800 mask, so a new factory is just pushed into
            // loadingInclude again, without rereading any view-model property.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setReviewManagerViewModel(@Nullable ReviewManagerViewModel reviewManagerViewModel) {
        this.reviewManagerViewModel = reviewManagerViewModel;
        synchronized (this) {
            // 0x1000 appears in every property mask, such as 0x3001, 0x3402 and 0x3040, so
            // swapping the view model rereads all of its observables and registers listeners on
            // the new ones.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration when the observable was
        // registered. Each helper turns a change notification into that slot's dirty bit; for
        // example, slot 4 (count) sets 0x10. Returning true asks the framework to schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPosition((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelLoadingButton((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePlayAllHeader((CheckboxItemBinding) object, fieldId);
            case 4:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeMediaPlayer((ReviewItemBinding) object, fieldId);
            case 6:
                return onChangeViewModelTips((ObservableField<ReviewSessionDownloadState>) object, fieldId);
            case 7:
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeOverviewCard((LessonItemListBinding) object, fieldId);
            case 9:
                return onChangeReviewItems((ObservableField<MediaMetadataState>) object, fieldId);
            case 10:
                return onChangeViewModelItems((ObservableField<ReviewManagerOverviewState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPosition(ObservableInt object, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableInt, ObservableBoolean and
        // ObservableField send on set; any other field id is ignored and no rebind follows. Every
        // helper below follows the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpanded(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingButton(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 3, 5 and 8 hold included bindings rather than view-model observables; a whole-object
     * change on them sets 0x8, 0x20 or 0x100.
     */
    private boolean onChangePlayAllHeader(CheckboxItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediaPlayer(ReviewItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTips(ObservableField<ReviewSessionDownloadState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverviewCard(LessonItemListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReviewItems(ObservableField<MediaMetadataState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableField<ReviewManagerOverviewState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        ImageLoaderFactory contentViewModel = this.contentViewModel;
        ReviewManagerViewModel viewModel = this.reviewManagerViewModel;
        ErrorMapper viewModelItemsGetError = null;
        ObservableField<ReviewManagerOverviewState> viewModelItems = null;
        ReviewManagerOverviewState viewModelItemsGet = null;
        boolean viewModelExpandedGet = false;
        boolean viewModelExpandedNot = false;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int viewModelEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelPositionGet = 0;
        int viewModelCountGet = 0;
        boolean viewModelLoadingButtonGet = false;
        ReviewSessionDownloadState viewModelTipsGet = null;
        ReviewManagerRecyclerViewAdapterImpl viewModelAdapter = null;
        AppBarLayout.OnOffsetChangedListener viewModelOffsetChangedListener = null;
        MediaMetadataState viewModelReviewItemsGet = null;
        int viewModelReviewItemsGetVisibility = 0;
        boolean viewModelReviewItemsGetVisibilityInt0 = false;
        int viewModelItemsGetItemCount = 0;
        int viewModelItemsGetPlayableCount = 0;
        boolean viewModelItemsGetPlayableCountInt0 = false;
        boolean viewModelItemsGetCompleted = false;
        String stringValueOfViewModelItemsGetItemCount = null;
        boolean viewModelItemsGetErrorNull = false;
        boolean viewModelItemsGetErrorNotNull = false;

        // The outer test gathers every bit that needs a view-model read: 0x1, 0x2, 0x4, 0x10,
        // 0x40, 0x80, 0x200, 0x400, 0x1000 and 0x2000. Each block below then reads only when its
        // own property bit, the view-model bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x36d7L) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt viewModelPosition = null;
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                // updateRegistration moves slot 0's listener to the current observable. When the
                // view model is null, it receives null, the slot is left unregistered, and
                // position falls back to 0.
                updateRegistration(0, viewModelPosition);

                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet = viewModelPosition.get();
                }
            }
            // This mask also contains 0x400 because the status views' visibility below depends on
            // both expanded and items.error, so a change to either one reruns this block.
            if ((dirtyFlags & 0x3402L) != 0) {
                ObservableBoolean viewModelExpanded = null;
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getExpanded();
                }
                updateRegistration(1, viewModelExpanded);

                if (viewModelExpanded != null) {
                    // read viewModel.expanded.get()
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                // Records which branch of expanded was taken. true sets 0x8000 and 0x20000, which
                // make the later block read items.error; false sets 0x4000 and 0x10000, and that
                // block is skipped.
                if ((dirtyFlags & 0x3402L) != 0) {
                    if (viewModelExpandedGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // expandedNot is used only by errorInclude.setCollapsed, whose mask 0x3002
                // excludes the items bit.
                if ((dirtyFlags & 0x3002L) != 0) {
                    // read !viewModel.expanded.get()
                    viewModelExpandedNot = !viewModelExpandedGet;
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean viewModelLoadingButton = null;
                if (viewModel != null) {
                    // read viewModel.loadingButton
                    viewModelLoadingButton = viewModel.getLoadingButton();
                }
                updateRegistration(2, viewModelLoadingButton);

                if (viewModelLoadingButton != null) {
                    // read viewModel.loadingButton.get()
                    viewModelLoadingButtonGet = viewModelLoadingButton.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                updateRegistration(4, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<ReviewSessionDownloadState> viewModelTips = null;
                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.getTips();
                }
                updateRegistration(6, viewModelTips);

                if (viewModelTips != null) {
                    // read viewModel.tips.get()
                    viewModelTipsGet = viewModelTips.get();
                }
            }
            // empty drives two complementary visibilities. When true, progressBar is VISIBLE and
            // mboundView10 INVISIBLE; when false, progressBar is GONE and mboundView10 VISIBLE. A
            // null view model or observable reads as false.
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean viewModelEmpty = null;
                boolean viewModelEmptyGet = false;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(7, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModelEmptyGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.empty.get() ? View.INVISIBLE : View.VISIBLE
                viewModelEmptyViewINVISIBLEViewVISIBLE = viewModelEmptyGet ? View.INVISIBLE : View.VISIBLE;
                // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = viewModelEmptyGet ? View.VISIBLE : View.GONE;
            }
            // adapter and offsetChangedListener are plain getters, not observables, so they are
            // reread only when the view model is replaced or everything is invalidated. With a
            // null view model, both stay null and are applied as null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.offsetChangedListener
                viewModelOffsetChangedListener = viewModel.getOffsetChangedListener();
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<MediaMetadataState> viewModelReviewItems = null;
                if (viewModel != null) {
                    // read viewModel.reviewItems
                    viewModelReviewItems = viewModel.getReviewItems();
                }
                updateRegistration(9, viewModelReviewItems);

                if (viewModelReviewItems != null) {
                    // read viewModel.reviewItems.get()
                    viewModelReviewItemsGet = viewModelReviewItems.get();
                }
                // When reviewItems or its value is null, visibility stays 0, which equals
                // View.VISIBLE, so the loadingInclude root is shown and errorInclude is told the
                // media player is visible.
                if (viewModelReviewItemsGet != null) {
                    // read viewModel.reviewItems.get().visibility
                    viewModelReviewItemsGetVisibility = viewModelReviewItemsGet.getVisibility();
                }

                // read viewModel.reviewItems.get().visibility == 0
                viewModelReviewItemsGetVisibilityInt0 = viewModelReviewItemsGetVisibility == 0;
            }
            // items feeds several outputs at once. With a null state, the counts stay 0, error
            // stays null and completed stays false, so mboundView2's text becomes "0" and play all
            // is disabled. For example, playableCount 3 gives playAllEnabled true and
            // playableCount 3.
            if ((dirtyFlags & 0x3400L) != 0) {
                int viewModelItemsGetItemCount1 = 0;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(10, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.get()
                    viewModelItemsGet = viewModelItems.get();
                }

                if (viewModelItemsGet != null) {
                    viewModelItemsGetItemCount = viewModelItemsGet.getItemCount();
                    viewModelItemsGetPlayableCount = viewModelItemsGet.getPlayableCount();
                    viewModelItemsGetError = viewModelItemsGet.getError();
                    viewModelItemsGetItemCount1 = viewModelItemsGet.getItemCount();
                    viewModelItemsGetCompleted = viewModelItemsGet.isCompleted();
                }

                // read viewModel.items.get().playableCount > 0
                viewModelItemsGetPlayableCountInt0 = viewModelItemsGetPlayableCount > 0;
                // read String.valueOf(viewModel.items.get().itemCount)
                stringValueOfViewModelItemsGetItemCount = String.valueOf(viewModelItemsGetItemCount1);
            }
        }
        // Runs only when expanded was true in this pass, through branch bits 0x8000 or 0x20000. It
        // reads items.error again and re-registers slot 10, so the null and non-null tests below
        // use the current error even when the items bit itself was not dirty.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            updateRegistration(10, viewModelItems);

            if (viewModelItems != null) {
                // read viewModel.items.get()
                viewModelItemsGet = viewModelItems.get();
            }
            if (viewModelItemsGet != null) {
                // read viewModel.items.get().error
                viewModelItemsGetError = viewModelItemsGet.getError();
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                viewModelItemsGetErrorNull = viewModelItemsGetError == null;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                viewModelItemsGetErrorNotNull = viewModelItemsGetError != null;
            }
        }
        // Worked cases: expanded true with a null error makes mboundView2 visible and mboundView3
        // hidden; expanded true with an error set gives the reverse; expanded false hides both,
        // whatever the error.
        boolean viewModelExpandedViewModelItemsGetErrorNull = false;
        boolean viewModelExpandedViewModelItemsGetErrorNotNull = false;
        if ((dirtyFlags & 0x3402L) != 0) {
            // read viewModel.expanded.get() ? viewModel.items.get().error == null : false
            viewModelExpandedViewModelItemsGetErrorNull = viewModelExpandedGet ? viewModelItemsGetErrorNull : false;
            // read viewModel.expanded.get() ? viewModel.items.get().error != null : false
            viewModelExpandedViewModelItemsGetErrorNotNull = viewModelExpandedGet ? viewModelItemsGetErrorNotNull : false;
        }

        if ((dirtyFlags & 0x3080L) != 0) {
            this.progressBar.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3402L) != 0) {
            ReviewManagerBindingAdapters.setVisible(this.mboundView2, viewModelExpandedViewModelItemsGetErrorNull);
            ReviewManagerBindingAdapters.setVisible(this.mboundView3, viewModelExpandedViewModelItemsGetErrorNotNull);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelItemsGetItemCount);
            this.emptyStateInclude.setItemCount(viewModelItemsGetItemCount);
            this.emptyStateInclude.setCompleted(viewModelItemsGetCompleted);
            this.emptyStateInclude.setError(viewModelItemsGetError);
            this.errorInclude.setPlayAllEnabled(viewModelItemsGetPlayableCountInt0);
            this.errorInclude.setPlayableCount(viewModelItemsGetPlayableCount);
        }
        // Only the invalidate-all bit rebinds clicks. The listeners are final and look up the
        // current view model inside onClicked, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
            this.emptyStateInclude.setOnCardClick(this.mCallback3);
            this.emptyStateInclude.setOnActionClick(this.mCallback4);
            this.errorInclude.setOnPlayAllClick(this.mCallback5);
            this.loadingInclude.setOnToggleClick(this.mCallback6);
            this.loadingInclude.setOnCloseClick(this.mCallback7);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.emptyStateInclude.setTips(viewModelTipsGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.errorInclude.setMediaPlayerVisible(viewModelReviewItemsGetVisibilityInt0);
            this.loadingInclude.setMediaMetadata(viewModelReviewItemsGet);
            this.loadingInclude.getRoot().setVisibility(viewModelReviewItemsGetVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.errorInclude.setCollapsed(viewModelExpandedNot);
        }
        // 0x2800 means contentViewModel or invalidate-all; the view-model bit is absent because
        // this value comes from a separate variable.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.loadingInclude.setContentViewModel(contentViewModel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.loadingInclude.setPosition(viewModelPositionGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // appBar expansion follows loadingButton and is applied on every change of that
            // observable, including with false when the view model is null.
            this.appBar.setExpanded(viewModelLoadingButtonGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // replaceAppBarListeners receives the listener stored by the previous pass and the new
            // one. offsetListener is overwritten only after the scroll call below, so this call
            // still sees the old value.
            AppBarBindingAdapters.replaceAppBarListeners(this.appBar, offsetListener, viewModelOffsetChangedListener);
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Scrolls recyclerView to the value of count, not position, after the adapter above
            // has been set in the same pass when both are dirty.
            ReviewManagerBindingAdapters.smoothScrollToPosition(this.recyclerView, viewModelCountGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.offsetListener = viewModelOffsetChangedListener;
        }
        // Included bindings run their own pending bindings last, after every setter above has
        // handed them this pass's values.
        executeBindingsOn(emptyStateInclude);
        executeBindingsOn(errorInclude);
        executeBindingsOn(loadingInclude);
    }

    /**
     * Each case copies reviewManagerViewModel into a local once and does nothing when it is null,
     * so clicks made before a view model is set, or after it is cleared, are dropped.
     */
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Sources 1 and 2, from mboundView2 and mboundView3, both call onStatusClicked, so
            // either status view triggers the same action.
            case 1: {
                ReviewManagerViewModel viewModel = reviewManagerViewModel;
                if (viewModel != null) {
                    viewModel.onStatusClicked();
                }
                break;
            }
            case 2: {
                ReviewManagerViewModel viewModel = reviewManagerViewModel;
                if (viewModel != null) {
                    viewModel.onStatusClicked();
                }
                break;
            }
            // 3 and 4 come from emptyStateInclude's card and action listeners, 5 from
            // errorInclude's play all, and 6 and 7 from loadingInclude's toggle and close.
            case 3: {
                ReviewManagerViewModel viewModel = reviewManagerViewModel;
                if (viewModel != null) {
                    viewModel.onOverviewCardClicked();
                }
                break;
            }
            case 4: {
                ReviewManagerViewModel viewModel = reviewManagerViewModel;
                if (viewModel != null) {
                    viewModel.onOverviewActionClicked();
                }
                break;
            }
            case 5: {
                ReviewManagerViewModel viewModel = reviewManagerViewModel;
                if (viewModel != null) {
                    viewModel.onPlayAllClicked();
                }
                break;
            }
            case 6: {
                ReviewManagerViewModel viewModel = reviewManagerViewModel;
                if (viewModel != null) {
                    viewModel.onMediaPlayerToggleClicked();
                }
                break;
            }
            case 7: {
                ReviewManagerViewModel viewModel = reviewManagerViewModel;
                if (viewModel != null) {
                    viewModel.onMediaPlayerCloseClicked();
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        0x1: viewModel.position
        0x2: viewModel.expanded
        0x4: viewModel.loadingButton
        0x8: playAllHeader
        0x10: viewModel.count
        0x20: mediaPlayer
        0x40: viewModel.tips
        0x80: viewModel.empty
        0x100: overviewCard
        0x200: viewModel.reviewItems
        0x400: viewModel.items
        0x800: contentViewModel
        0x1000: reviewManagerViewModel
        0x2000: invalidate all
        0x4000 - 0x20000: branches of viewModel.expanded
        0x40000 - 0x200000: branches of viewModel.empty
    flag mapping end*/
}
