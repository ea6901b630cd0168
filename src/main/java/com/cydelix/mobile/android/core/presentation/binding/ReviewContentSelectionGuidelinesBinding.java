/*
 * Binds the guideline-based layout of the review content-type selection screen to a
 * ReviewContentTypeSelectionViewModel. It drives the progress bar, title and three card buttons
 * from the model's showProgress and showSpokenReviewCard flags, and sends uiError to a snackbar
 * helper on the coordinator layout. Observable changes arrive through onFieldChange, model
 * replacement through setViewModel, and a full refresh through invalidateAll. All three set bits
 * in mDirtyFlags, which executeBindings reads and clears under the instance lock before updating
 * only the affected views. Clicks on the three buttons reach the model through onClicked via fixed
 * indexed listeners.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.contentselection.viewmodels.ReviewContentTypeSelectionViewModel;
import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.uilibrary.CardButton;
import com.cydelix.mobile.android.it.R;

public class ReviewContentSelectionGuidelinesBinding
  extends ContentSelectionBinding
  implements IndexedClickListener.Callback
{
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps three ids to slots: toolbar 7, guidelineStart 8, guidelineEnd 9. The remaining slots 0 to
   * 6 are tagged views cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final TextView mTitleText;
  /**
   * Created once in the constructor and attached only on full invalidation. Each one forwards its
   * index to onClicked.
   */
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback3;
  @NonNull
  private final View.OnClickListener mCallback2;
  /**
   * Bits are 1 uiError, 2 showProgress, 4 showSpokenReviewCard, 8 new model and 16 full
   * invalidation. The initial -1 is replaced by 16 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;
  
  public ReviewContentSelectionGuidelinesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  private ReviewContentSelectionGuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passes slot 9 (guidelineEnd) and slot 8 (guidelineStart) as the first two arguments, where
    // the plain variant passes null. localFieldCount 3 reserves the three observable slots. The
    // root is the CoordinatorLayout in slot 0.
    super(bindingComponent, root, 3
      , (Guideline) bindings[9]
      , (Guideline) bindings[8]
      , (CoordinatorLayout) bindings[0]
      , (CardButton) bindings[5]
      , (ProgressBar) bindings[2]
      , (CardButton) bindings[3]
      , (View) bindings[7]
      , (CardButton) bindings[6]
      );
    
    this.mRoot = (ConstraintLayout) bindings[1];
    this.mRoot.setTag(null);
    this.mTitleText = (TextView) bindings[4];
    this.mTitleText.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.firstButton.setTag(null);
    this.progressBar.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    setRootTag(root);
    
    this.mCallback1 = new IndexedClickListener(this, 1);
    this.mCallback3 = new IndexedClickListener(this, 3);
    this.mCallback2 = new IndexedClickListener(this, 2);
    // Runs last so the first pass, flagged with bit 16, finds the listeners already built.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // Id 4 routes to setViewModel. Other ids report false so the caller knows they were not
    // consumed.
    if (4 == variableId) {
      setViewModel((ReviewContentTypeSelectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable ReviewContentTypeSelectionViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this) {
      // ORed so bits already pending from observable changes survive until the next pass.
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slot 0 is uiError, 1 is showProgress and 2 is showSpokenReviewCard, matching the
    // updateRegistration calls in executeBindings. Unknown slots return false.
    switch (localFieldId) {
    case 0:
      return onChangeViewModelCourse((androidx.databinding.ObservableField) object, fieldId);
    case 1:
      return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    case 2:
      return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  
  private boolean onChangeViewModelCourse(androidx.databinding.ObservableField<ErrorMapper> ViewModelCourse, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId)
  {
    // fieldId 0 means the boolean itself changed. Any other id is not a change this binding reacts
    // to.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Overwrites the flags with 16 alone, which every mask includes, so nothing is skipped on
      // the next pass.
      mDirtyFlags = 16;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0;
    ErrorMapper ViewModelCourseGet = null;
    boolean viewModelEnabledGet = false;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ReviewContentTypeSelectionViewModel viewModel = this.mViewModel;
    boolean viewModelVisibleGet = false;
    boolean viewModelVisibleGetNot = false;
    int progressBarVisibilityViewVisible = 0;
    int viewModelCourseVisibility = 0;
    Integer snackbarDuration = Integer.valueOf(-2);
    int progressBarVisibility = 0;
    // Each stored bit selects work: 1 re-reads the error; 2 and 4 recompute visibilities; 8 and 16
    // redo both. For example, dirtyFlags 4 skips the error branch, since 4 & 0x19 is 0, but enters
    // the 0x1e branch.
    if ((dirtyFlags & 0x1fL) != 0L) {
      
      
      if ((dirtyFlags & 0x19L) != 0L) {
        
          {
        androidx.databinding.ObservableField<ErrorMapper> viewModelCourse = null;
        if (viewModel != null) {
          viewModelCourse = viewModel.getUiError();
        }
        // Re-registering slot 0 on each pass follows a replaced model's new observable. A null
        // observable removes the old registration.
        updateRegistration(0, viewModelCourse);
        
        if (viewModelCourse != null) {
          ViewModelCourseGet = viewModelCourse.get();
        }
      }
      }
      
      if ((dirtyFlags & 0x1eL) != 0L) {
        
        
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        if (viewModel != null) {
          viewModelVisible = viewModel.getShowProgress();
        }
        updateRegistration(1, viewModelVisible);
        
        if (viewModelVisible != null) {
          viewModelVisibleGet = viewModelVisible.get();
        }
        // The 0x20 to 0x400 bits only mark branches in the local variable and are discarded when
        // the method returns.
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModelVisibleGet) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          
          // While loading, the progress bar gets 0 (VISIBLE) and the first and third buttons get 8
          // (GONE). When idle, the values swap.
          progressBarVisibilityViewVisible = viewModelVisibleGet ? 0 : 8;
          progressBarVisibility = viewModelVisibleGet ? 8 : 0;
        }
        viewModelVisibleGetNot = !viewModelVisibleGet;
        if ((dirtyFlags & 0x1eL) != 0) {
          if (viewModelVisibleGetNot) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }

      }
    }
    // Reached only when not loading, because that is the only path that sets 0x100. Slot 2 is
    // therefore updated only then.
    if ((dirtyFlags & 0x100L) != 0) {
      
        androidx.databinding.ObservableBoolean showSpokenReviewCard = null;
        if (viewModel != null) {
          showSpokenReviewCard = viewModel.getShowSpokenReviewCard();
        }
        updateRegistration(2, showSpokenReviewCard);
        
        if (showSpokenReviewCard != null) {
          viewModelEnabledGet = showSpokenReviewCard.get();
        }
      
    }

    if ((dirtyFlags & 0x1eL) != 0) {
      
      // the spoken review card is only shown while nothing is loading
      if (!viewModelVisibleGetNot) {
        viewModelEnabledGet = false;
      }
      dirtyFlags |= viewModelEnabledGet ? 4096L : 2048L;

      // Example: idle with the card flag true gives 0 (visible title and second button). Idle with
      // the flag false, or any loading state, gives 8.
      viewModelCourseVisibility = viewModelEnabledGet ? 0 : 8;
    
    }
    
    if ((dirtyFlags & 0x1eL) != 0) {
      this.mTitleText.setVisibility(viewModelCourseVisibility);
      this.secondButton.setVisibility(viewModelCourseVisibility);
    }
    // The error value is handed over even when null, for example with no model set.
    if ((dirtyFlags & 0x19L) != 0L) {
      com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt.showSnackbar(this.coordinatorLayout, ViewModelCourseGet, snackbarDuration);
    }
    // Bit 16 is set only by invalidateAll, so the listeners are attached at construction and on
    // explicit full refreshes.
    if ((dirtyFlags & 0x10L) != 0) {
      
      
      this.firstButton.setOnClickListener(mCallback2);
      this.secondButton.setOnClickListener(mCallback1);
      this.thirdButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      
      
      
      this.firstButton.setVisibility(progressBarVisibility);
      this.progressBar.setVisibility(progressBarVisibilityViewVisible);
      this.thirdButton.setVisibility(progressBarVisibility);
    }
  }
  
  @Override
  public final void onClicked(int intId, View view)
  {
      // Dispatch: 1 goes to onSpeakingSelected (second button), 2 to onFlashcardsSelected (first
      // button), 3 to onWritingExercisesSelected (third button). Nothing happens when mViewModel
      // is null or the index is unknown.
      switch (intId) {
      case 1:
        ReviewContentTypeSelectionViewModel viewModel = this.mViewModel;
        boolean commonClickHandlerBoolean = viewModel != null;
        if (commonClickHandlerBoolean) {
          viewModel.onSpeakingSelected();
        }
        break;
      case 2:
        viewModel = this.mViewModel;
        commonClickHandlerBoolean = viewModel != null;
        if (commonClickHandlerBoolean) {
          viewModel.onFlashcardsSelected();
        }
        break;
      case 3:
        viewModel = this.mViewModel;
        commonClickHandlerBoolean = viewModel != null;
        if (commonClickHandlerBoolean) {
          viewModel.onWritingExercisesSelected();
        }
        break;
      default:
        break;
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.review_content_type_selection_toolbar, 7);
    sViewsWithIds.put(R.id.guidelineStart, 8);
    sViewsWithIds.put(R.id.guidelineEnd, 9);
  }
  
}
