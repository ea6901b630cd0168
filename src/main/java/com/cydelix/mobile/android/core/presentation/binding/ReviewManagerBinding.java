/*
 * Binds a review manager screen to a ReviewManagerViewModel and an ImageLoaderFactory: a frame, a
 * coordinator layout, a progress bar, a recycler view and three included layouts whose bindings
 * are fed from here. State changes only OR bits into mDirtyFlags under a lock. executeBindings
 * takes and clears those bits, re-reads the view model observables whose bits are set,
 * re-registers them under local ids, pushes the values into views and includes, and lastly runs
 * the includes' own bindings. Five click listeners share one callback, onClicked, which picks a
 * view model method by the listener's index at click time. Bit 0x400 marks a new view model, 0x200
 * a new content object and 0x800 a full invalidation.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.it.R;

/**
 * Implementing the callback lets every IndexedClickListener built with this forward its clicks,
 * tagged with its index, to onClicked.
 */
public class ReviewManagerBinding extends ReviewManagerBaseBinding implements com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener.Callback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 11 bindings slots; setIncludes(3, ...) places the three layouts inside the view at slot
        // 3 and puts their bindings in slots 5, 6 and 7.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(3, new String[] {"review_manager_overview_card", "review_manager_playall_header", "review_manager_media_player"},
                new int[] {5, 6, 7},
                new int[] {R.layout.review_manager_overview_card, R.layout.review_manager_playall_header, R.layout.review_manager_media_player});
        VIEWS_WITH_IDS = new SparseIntArray();
        // View ids for slots 8 to 10, which the constructor passes to the superclass.
        VIEWS_WITH_IDS.put(R.id.review_manager_appbarlayout, 8);
        VIEWS_WITH_IDS.put(R.id.review_manager_toolbar, 9);
        VIEWS_WITH_IDS.put(R.id.review_manager_guideline, 10);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    private final android.view.View.OnClickListener sectionClickListener;
    /**
     * The listener fields are built once in the constructor and attached to the includes only in a
     * full pass (0x800).
     */
    private final android.view.View.OnClickListener retryClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener screenDestroyedClickListener;
    private final android.view.View.OnClickListener overviewClickListener;

    public ReviewManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the array size and must cover the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private ReviewManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, matching onFieldChange cases 0 to 8; the casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 9
                , (android.widget.ProgressBar) bindings[1]
                , (com.cydelix.mobile.android.core.presentation.binding.LessonItemListBinding) bindings[5]
                , (com.cydelix.mobile.android.core.presentation.binding.CheckboxItemBinding) bindings[6]
                , (com.cydelix.mobile.android.core.presentation.binding.ReviewItemBinding) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        sectionClickListener = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 2);
        // Each index becomes sourceId in onClicked: 4 calls onStart, 5 onPlayAllClicked, 3
        // onScreenDestroyed and 1 onScreenPaused, while the section listener just above uses 2,
        // onStop.
        retryClickListener = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 4);
        closeClickListener = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 5);
        screenDestroyedClickListener = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 3);
        overviewClickListener = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 1);
        // The first full pass attaches the listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, contained in every block mask (0xdba, 0xc02, 0xc08, 0xc10, 0xc20,
                // 0xc00, 0xc80, 0xd00, 0xa00), so one full pass updates everything; it alone
                // matches the listener block.
                mDirtyFlags = 2048L;
        }
        // Includes are invalidated too, so their own bindings fully rerun when executeBindingsOn
        // reaches them.
        emptyStateInclude.invalidateAll();
        errorInclude.invalidateAll();
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, since this binding runs their bindings at the
        // end of its own pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the content object's variable id and 4 the view model's; other ids return false.
        if (23 == variableId) {
            setContentViewModel((app.media.image.ImageLoaderFactory) variable);
        }
        else if (4 == variableId) {
            setReviewManagerViewModel((com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentViewModel(app.media.image.ImageLoaderFactory ContentViewModel) {
        this.contentViewModel = ContentViewModel;
        synchronized(this) {
            // 0x200 matches only the 0xa00 mask; the outer 0xdba check lacks it, so a new content
            // object skips every read and only re-calls setAudioPlayer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setReviewManagerViewModel(com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModel ReviewManagerViewModel) {
        this.reviewManagerViewModel = ReviewManagerViewModel;
        synchronized(this) {
            // 0x400 is in every mask starting 0xc or 0xd, so a new view model re-reads and
            // re-registers all its observables, but neither reattaches listeners (0x800) nor the
            // audio player (0xa00).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registrations in executeBindings use ids 1 playAllVisibility, 3 downloadButtonState, 4
        // loadingVisibility, 5 loading, 7 playItemState and 8 statisticsState; cases 0, 2 and 6
        // take include binding types. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayAllHeader((com.cydelix.mobile.android.core.presentation.binding.CheckboxItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMediaPlayer((com.cydelix.mobile.android.core.presentation.binding.ReviewItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCardStates((androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState>) object, fieldId);
            case 4 :
                return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeOverviewCard((com.cydelix.mobile.android.core.presentation.binding.LessonItemListBinding) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.MediaMetadataState>) object, fieldId);
            case 8 :
                return onChangeViewModelStates((androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayAllHeader(com.cydelix.mobile.android.core.presentation.binding.CheckboxItemBinding PlayAllHeader, int fieldId) {
        // Each handler below follows the same rule: only fieldId 0, the whole-value change, sets
        // its bit and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaPlayer(com.cydelix.mobile.android.core.presentation.binding.ReviewItemBinding MediaPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardStates(androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState> ViewModelCardStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        // For example toggling loading sets 0x20, matched only by 0xc20 among the inner masks, so
        // only the coordinator and progress bar visibilities change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewCard(com.cydelix.mobile.android.core.presentation.binding.LessonItemListBinding OverviewCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.MediaMetadataState> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStates(androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState> ViewModelStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so changes arriving during the pass trigger
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.media.image.ImageLoaderFactory contentViewModel = this.contentViewModel;
        int viewModelCountGet = 0;
        com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModel reviewManagerViewModel = this.reviewManagerViewModel;
        int viewModelCountSize = 0;
        com.cydelix.mobile.android.core.presentation.state.MediaMetadataState viewModelItemsGetPlayerVisibility = null;
        boolean loadingFlagBooleanGet = false;
        com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState viewModelCardStatesGet = null;
        boolean viewModelCountHasReviewItems = false;
        int viewModelCountTotalNumberOfReviewItems = 0;
        boolean viewModelCountHasTotalReviewItems = false;
        int loadingFlagBooleanGetViewInvisible = 0;
        int loadingFlagBooleanGetViewVisible = 0;
        boolean viewModelItemsGetPlayerVisibilityGetViewVisible = false;
        com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState viewModelStatesGet = null;
        com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper viewModelCountErrorMapper = null;
        int viewModelCountNumberOfReviewItems = 0;
        int viewModelStatesGetNumberOfReviewItems = 0;
        androidx.databinding.ObservableInt viewModelPlayAllVisibility = null;
        androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState> viewModelCardStates = null;
        androidx.databinding.ObservableBoolean loadingFlag = null;
        androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.MediaMetadataState> viewModelItems = null;
        androidx.databinding.ObservableField<com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState> viewModelStates = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        com.cydelix.mobile.android.core.presentation.reviewmanager.adapters.ReviewManagerRecyclerViewAdapterImpl viewModelPlayer = null;

        // 0xdba joins the bits of all read blocks; when only 0x200 is set, no view model value is
        // read.
        if ((dirtyFlags & 0xdbaL) != 0) {


                // The playAllVisibility int is kept in viewModelCountGet and later used as the
                // scroll position.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (reviewManagerViewModel != null) {
                            // read reviewManagerViewModel.playAllVisibility
                            viewModelPlayAllVisibility = reviewManagerViewModel.getPlayAllVisibility();
                        }
                        updateRegistration(1, viewModelPlayAllVisibility);


                        if (viewModelPlayAllVisibility != null) {
                            // read reviewManagerViewModel.playAllVisibility.get()
                            viewModelCountGet = viewModelPlayAllVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (reviewManagerViewModel != null) {
                            // read reviewManagerViewModel.downloadButtonState
                            viewModelCardStates = reviewManagerViewModel.getDownloadButtonState();
                        }
                        updateRegistration(3, viewModelCardStates);


                        if (viewModelCardStates != null) {
                            // read reviewManagerViewModel.downloadButtonState.get()
                            viewModelCardStatesGet = viewModelCardStates.get();
                        }
                }
                // The loadingVisibility int is kept in viewModelCountSize and later passed to
                // loadingInclude.setPosition.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (reviewManagerViewModel != null) {
                            // read reviewManagerViewModel.loadingVisibility
                            viewModelLoadingVisibility = reviewManagerViewModel.getLoadingVisibility();
                        }
                        updateRegistration(4, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read reviewManagerViewModel.loadingVisibility.get()
                            viewModelCountSize = viewModelLoadingVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {


                    if ((dirtyFlags & 0xc20L) != 0) {
                            if (reviewManagerViewModel != null) {
                                // read reviewManagerViewModel.loading
                                loadingFlag = reviewManagerViewModel.getLoading();
                            }
                            updateRegistration(5, loadingFlag);


                            if (loadingFlag != null) {
                                // read reviewManagerViewModel.loading.get()
                                loadingFlagBooleanGet = loadingFlag.get();
                            }

                        // Records which way loading went in the local copy only, using bits 0x1000
                        // to 0x8000, which never reach mDirtyFlags.
                        if((dirtyFlags & 0xc20L) != 0) {
                            if(loadingFlagBooleanGet) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read loadingFlag.get() ? View.INVISIBLE : View.VISIBLE
                        loadingFlagBooleanGetViewInvisible = ((loadingFlagBooleanGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read loadingFlag.get() ? View.VISIBLE : View.GONE
                        loadingFlagBooleanGetViewVisible = ((loadingFlagBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // getPlayer is not observable, so it is re-read only on a new view model or a full
                // pass and has no registration.
                if ((dirtyFlags & 0xc00L) != 0) {


                        if (reviewManagerViewModel != null) {
                            // read reviewManagerViewModel.getPlayer()
                            viewModelPlayer = reviewManagerViewModel.getPlayer();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (reviewManagerViewModel != null) {
                            // read reviewManagerViewModel.playItemState
                            viewModelItems = reviewManagerViewModel.getPlayItemState();
                        }
                        updateRegistration(7, viewModelItems);


                        if (viewModelItems != null) {
                            // read reviewManagerViewModel.playItemState.get()
                            viewModelItemsGetPlayerVisibility = viewModelItems.get();
                        }


                    // If playItemState or its value is null, player visibility stays 0, which
                    // equals View.VISIBLE, so the checked flag below becomes true and the include
                    // root is shown.
                    if (viewModelItemsGetPlayerVisibility != null) {
                        // read reviewManagerViewModel.playItemState.get().getPlayerVisibility()
                        viewModelCountNumberOfReviewItems = viewModelItemsGetPlayerVisibility.getPlayerVisibility();
                    }


                    // read reviewManagerViewModel.playItemState.get().getPlayerVisibility() == View.VISIBLE
                    viewModelItemsGetPlayerVisibilityGetViewVisible = (viewModelCountNumberOfReviewItems) == (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (reviewManagerViewModel != null) {
                            // read reviewManagerViewModel.statisticsState
                            viewModelStates = reviewManagerViewModel.getStatisticsState();
                        }
                        updateRegistration(8, viewModelStates);


                        if (viewModelStates != null) {
                            // read reviewManagerViewModel.statisticsState.get()
                            viewModelStatesGet = viewModelStates.get();
                        }


                        // With a null statistics state, error stays null, counts stay 0 and
                        // hasReviewItems stays false.
                        if (viewModelStatesGet != null) {
                            // read reviewManagerViewModel.statisticsState.get().getError()
                            viewModelCountErrorMapper = viewModelStatesGet.getError();
                            // read reviewManagerViewModel.statisticsState.get().getNumberOfReviewItems()
                            viewModelStatesGetNumberOfReviewItems = viewModelStatesGet.getNumberOfReviewItems();
                            // read reviewManagerViewModel.statisticsState.get().hasReviewItems()
                            viewModelCountHasReviewItems = viewModelStatesGet.getHasReviewItems();
                            // read reviewManagerViewModel.statisticsState.get().getTotalNumberOfReviewItems()
                            viewModelCountTotalNumberOfReviewItems = viewModelStatesGet.getTotalNumberOfReviewItems();
                        }


                        // read reviewManagerViewModel.statisticsState.get().getTotalNumberOfReviewItems() > 0
                        viewModelCountHasTotalReviewItems = (viewModelCountTotalNumberOfReviewItems) > (0);
                }
        }

        // Loading true gives an INVISIBLE coordinator and a VISIBLE progress bar; false, or no
        // observable, gives a VISIBLE coordinator and a GONE progress bar.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.coordinatorLayout.setVisibility(loadingFlagBooleanGetViewInvisible);
            this.progressBar.setVisibility(loadingFlagBooleanGetViewVisible);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Checked is true only when the player visibility read above equals View.VISIBLE.
            this.errorInclude.setChecked(viewModelItemsGetPlayerVisibilityGetViewVisible);
            this.loadingInclude.setItem(viewModelItemsGetPlayerVisibility);
            this.loadingInclude.getRoot().setVisibility(viewModelCountNumberOfReviewItems);
        }
        // For example a total of 3 enables errorInclude and sets its count to 3; a total of 0 or
        // no state disables it.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.emptyStateInclude.setPosition(viewModelStatesGetNumberOfReviewItems);
            this.emptyStateInclude.setEnabled(viewModelCountHasReviewItems);
            this.emptyStateInclude.setLessonIcon(viewModelCountErrorMapper);
            this.errorInclude.setEnabled(viewModelCountHasTotalReviewItems);
            this.errorInclude.setCount(viewModelCountTotalNumberOfReviewItems);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.emptyStateInclude.setLessonItem(viewModelCardStatesGet);
        }
        // Runs only on a full pass, so the listeners and the selected flag are set once and
        // survive view model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.emptyStateInclude.setClickListener(overviewClickListener);
            this.emptyStateInclude.setIconClickListener(sectionClickListener);
            this.errorInclude.setClickListener(screenDestroyedClickListener);
            this.errorInclude.setSelected(true);
            this.loadingInclude.setPlayClickListener(retryClickListener);
            this.loadingInclude.setStopClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Reads the field directly, so it works even when no view model block ran.
            this.loadingInclude.setAudioPlayer(contentViewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.loadingInclude.setPosition(viewModelCountSize);
        }
        // Adapter comes from getPlayer and is null without a view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.recyclerView.setAdapter(viewModelPlayer);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Scrolls to the int read from playAllVisibility, which is 0 without a view model.
            com.cydelix.mobile.android.core.presentation.view.LessonViewUtilsKt.smoothScrollToPosition(this.recyclerView, viewModelCountGet);
        }
        // Runs the include bindings after all values were pushed into them, so they reflect this
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyStateInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModel viewModel = this.reviewManagerViewModel;



        // The view model is read at click time, so clicks reach the current one; with none set, or
        // an unknown sourceId, a click does nothing.
        switch(sourceId) {
            // Index 5 is closeClickListener, attached as the stop click listener on
            // loadingInclude.
            case 5: {
                // viewModel.onPlayAllClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayAllClicked();
                }
                break;
            }
            // Index 2 is sectionClickListener, attached as the icon click listener on
            // emptyStateInclude.
            case 2: {
                // viewModel.onStop()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStop();
                }
                break;
            }
            // Index 4 is retryClickListener, attached as the play click listener on
            // loadingInclude.
            case 4: {
                // viewModel.onStart()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStart();
                }
                break;
            }
            // Index 3 is screenDestroyedClickListener, attached as the click listener on
            // errorInclude.
            case 3: {
                // viewModel.onScreenDestroyed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScreenDestroyed();
                }
                break;
            }
            // Index 1 is overviewClickListener, attached as the click listener on
            // emptyStateInclude.
            case 1: {
                // viewModel.onScreenPaused()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScreenPaused();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playAllHeader
        flag 1 (0x2L): reviewManagerViewModel.playAllVisibility
        flag 2 (0x4L): mediaPlayer
        flag 3 (0x8L): reviewManagerViewModel.downloadButtonState
        flag 4 (0x10L): reviewManagerViewModel.loadingVisibility
        flag 5 (0x20L): reviewManagerViewModel.loading
        flag 6 (0x40L): overviewCard
        flag 7 (0x80L): reviewManagerViewModel.playItemState
        flag 8 (0x100L): reviewManagerViewModel.statisticsState
        flag 9 (0x200L): contentViewModel
        flag 10 (0x400L): reviewManagerViewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): loading false
        flag 13 (0x2000L): loading true
        flag 14 (0x4000L): loading false
        flag 15 (0x8000L): loading true
    flag mapping end*/
}
