/*
 * Binds a MyLanguagesConflictViewModel to the language-conflict layout. The constructor finds the
 * views once, and a long bit mask records which inputs have changed since the last pass.
 * setViewModel and the four observable-change handlers only set bits and request a rebind.
 * executeBindings then clears the mask under the lock and updates only the subtitle text, conflict
 * flags view or languages list whose bits were set. A click on the title image goes through an
 * IndexedClickListener to onClicked, which forwards it to the view model's close handler.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.languages.adapter.LearningLanguageBindingsKt;
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesConflictViewModel;
import com.cydelix.mobile.android.core.uilibrary.LanguageConflictFlagsView;
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;
import com.cydelix.mobile.android.it.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements IndexedClickListener.Callback so that the one click listener built in the constructor
 * can call back into onClicked.
 */
public class LanguageConflictBinding extends MyLanguagesBinding implements IndexedClickListener.Callback {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists the ids of views that carry no binding expressions, with their slots in the bindings
    // array. Slots 5 to 8 hold the guidelines and header texts, while slots 0 to 4 are located
    // through the views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.language_conflict_start_guideline, 5);
    sViewsWithIds.put(R.id.language_conflict_end_guideline, 6);
    sViewsWithIds.put(R.id.language_conflict_header, 7);
    sViewsWithIds.put(R.id.language_conflict_learning_languages_header, 8);
  }
  private final FrameLayout rootLayout;
  private final View.OnClickListener mCallback1;

  public LanguageConflictBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and fills a 9-entry array, which must reach the
    // highest slot in use, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LanguageConflictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable local fields, ids 0 to 3 in onFieldChange. The slots are cast
    // in the order MyLanguagesBinding expects, for example slot 4 as the title ImageView and slot
    // 3 as the RecyclerView.
    super(bindingComponent, root, 4
      , (ImageView) bindings[4]
      , (TextView) bindings[2]
      , (Guideline) bindings[6]
      , (LanguageConflictFlagsView) bindings[1]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (Guideline) bindings[5]
      , (RecyclerView) bindings[3]
      );
    // The tags were only needed while mapBindings located these views, so they are cleared once
    // the references are held.
    this.languagesTitle.setTag(null);
    this.languagesSubtitle.setTag(null);
    this.conflictFlags.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.languagesList.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Index 1 comes back as _index in onClicked. The listener is created once and attached only
    // during a pass where bit 0x20 is set.
    mCallback1 = new IndexedClickListener(this, 1);
    // Replaces the field's initial all-ones mask with 0x20, so the first pass binds every view and
    // attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here, because 0x20 is part of every mask that executeBindings
        // tests (0x31, 0x32, 0x34, 0x38). It is also the only bit that attaches the click
        // listener.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit is a change that executeBindings has not yet consumed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 belongs to this layout. Any other id returns false, telling the caller
    // the value was not applied.
    if (4 == variableId) {
      setViewModel((MyLanguagesConflictViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MyLanguagesConflictViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is part of all four update masks, so a new view model makes the next pass re-read
      // every observable and re-register listeners on the new ones.
      mDirtyFlags |= 0x10L;
    }
    // Tells observers of this binding that variable 4 changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 learning flag, 1
    // item list, 2 display flag, 3 description text. A true result requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLearningLanguages((ObservableInt) object, fieldId);
      case 1 :
        return onChangeLanguageItems((ObservableList<LanguageDisplayItem>) object, fieldId);
      case 2 :
        return onChangeConflictCount((ObservableInt) object, fieldId);
      case 3 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLearningLanguages(ObservableInt ViewModelLearningLanguages, int fieldId) {
    // fieldId 0 means the whole observable changed. Any other property id returns false and causes
    // no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLanguageItems(ObservableList<LanguageDisplayItem> ViewModelLanguageItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConflictCount(ObservableInt ViewModelConflictCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask in one locked step means a change that arrives during this pass
    // sets fresh bits and gets its own later pass, rather than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidDatabindingFieldsStringViewModelTitle = null;
    ObservableInt ViewModelLearningLanguages = null;
    Function2<Integer, LanguageDisplayItem, Unit> ViewModelItemClickListener = null;
    ObservableList<LanguageDisplayItem> ViewModelLanguageItems = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelLearningLanguages = 0;
    MyLanguagesConflictViewModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelConflictCount = 0;
    ObservableInt ViewModelConflictCount = null;
    ObservableField<String> ViewModelTitle = null;

    // 0x3f covers all six bits. If none is set, no view-model value is read.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 combines the observable bit 0x1, the view-model bit 0x10 and the full-refresh bit
        // 0x20. For example, if only the description text changes, the mask is 0x8: only the 0x38
        // blocks run and the flags and list are left alone.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.learningLanguages
                    ViewModelLearningLanguages = viewModel.getLearningLanguageFlag();
                }
                // Moves the slot-0 listener onto the current observable. Passing null drops the
                // old registration, so a view model that has been removed stops triggering
                // rebinds.
                updateRegistration(0, ViewModelLearningLanguages);


                // Without a view model or observable the value stays 0, and 0 is what the flags
                // view receives.
                if (ViewModelLearningLanguages != null) {
                    // read viewModel.learningLanguages.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLearningLanguages = ViewModelLearningLanguages.get();
                }
        }
        // The click listener and the item list are read under the same mask, so the list binding
        // always gets both from the same view model.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    ViewModelItemClickListener = viewModel.getOnLearningLanguageClicked();
                    // read viewModel.languageItems
                    ViewModelLanguageItems = viewModel.getLearningLanguages();
                }
                updateRegistration(1, ViewModelLanguageItems);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.conflictCount
                    ViewModelConflictCount = viewModel.getDisplayLanguageFlag();
                }
                // Slot 2 tracks the observable returned by getDisplayLanguageFlag. Its value, 0
                // when absent, feeds setDisplayLanguageResource below.
                updateRegistration(2, ViewModelConflictCount);


                if (ViewModelConflictCount != null) {
                    // read viewModel.conflictCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConflictCount = ViewModelConflictCount.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getDescriptionText();
                }
                updateRegistration(3, ViewModelTitle);


                // The text stays null when there is no view model or observable, and null is then
                // passed to setText.
                if (ViewModelTitle != null) {
                    // read viewModel.title.get()
                    androidDatabindingFieldsStringViewModelTitle = ViewModelTitle.get();
                }
        }
    }
    // Only the full-refresh bit attaches the listener. mCallback1 never changes, so a new view
    // model does not need it attached again.
    if ((dirtyFlags & 0x20L) != 0) {
        this.languagesTitle.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.languagesSubtitle, androidDatabindingFieldsStringViewModelTitle);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.conflictFlags.setDisplayLanguageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelConflictCount);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.conflictFlags.setLearningLanguageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelLearningLanguages);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // Both the list and the listener may be null here when no view model is set.
        LearningLanguageBindingsKt.bindLearningLanguages(this.languagesList, ViewModelLanguageItems, ViewModelItemClickListener);
    }
  }
  // callback impls
  @Override
  public final void onClicked(int _index, View callbackArg_0) {

    // A local copy ensures the null check and the call use the same reference. Clicks made before
    // a view model is set do nothing.
    MyLanguagesConflictViewModel viewModel = mViewModel;

    if (viewModel != null) {
      viewModel.onCloseButtonClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.learningLanguages
      flag 1 (0x2L): viewModel.languageItems
      flag 2 (0x4L): viewModel.conflictCount
      flag 3 (0x8L): viewModel.title
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
