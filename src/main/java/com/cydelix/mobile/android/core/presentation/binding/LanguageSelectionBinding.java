/*
 * Binds a language selection screen's views to a FunnelLanguageSelectionViewModel: a language
 * picker, a recycler view of learning languages and a tips view. Setters and observable callbacks
 * only OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads just the view model values whose bits are set, re-registers the
 * matching observables and pushes the results into the views. Each observable is tracked under a
 * local field id from 0 to 3, and onFieldChange maps that id back to its own dirty bit. Bit 0x10
 * marks a new view model and 0x20 a full invalidation.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelLanguageSelectionViewModel;
import com.cydelix.mobile.android.it.R;

/**
 * Holds the dirty-bit state and view update logic; the superclass holds the view fields and the
 * viewModel field that this class reads and writes.
 */
public class LanguageSelectionBinding extends FunnelLanguageSelectionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 4 to 7 of the array that mapBindings fills; slots 0 to 3 are the
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // This layout has no included layouts, so no include slots are set up.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.language_selection_toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.language_selection_display_language_header, 5);
        VIEWS_WITH_IDS.put(R.id.my_languages_learning_language_shadow, 6);
        VIEWS_WITH_IDS.put(R.id.language_selection_learning_language_header, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array and must cover the highest slot used, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching onFieldChange cases 0 to 3; the
        // casts follow the superclass parameter order, and one view parameter gets null.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]
                , (com.cydelix.mobile.android.core.uilibrary.LanguagePickerView) bindings[1]
                , null
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.cydelix.mobile.android.core.uilibrary.TipsView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use.
        this.languagePicker.setTag(null);
        this.recyclerView.setTag(null);
        this.tipsView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full pass, which is the only way the picker adapter gets created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 is contained in every block mask in
                // executeBindings (0x3f, 0x32, 0x38, 0x31, 0x34, 0x30), so this alone makes every
                // block run, and it is the only bit that matches the 0x20 adapter block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass; this includes the all-ones start value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id; other ids return false so the caller knows this
        // binding did not take them, and a value of the wrong type throws ClassCastException on
        // the cast.
        if (4 == variableId) {
            setViewModel((FunnelLanguageSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FunnelLanguageSelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every block mask except the 0x20 adapter check, so a new view model
            // re-reads and re-registers all properties but keeps the existing adapter.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that variable 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0
        // selectedDisplayLanguage, 1 learningLanguages, 2 tipVisibility, 3 displayLanguages; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLanguages((androidx.databinding.ObservableArrayList<com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelection(androidx.databinding.ObservableInt ViewModelSelection, int fieldId) {
        // fieldId 0 is the whole-value change these observables report; returning true makes the
        // base class schedule a rebind. For example a new selection sets 0x1, which among the
        // inner masks only 0x31 contains, so only setSelection runs.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguages(androidx.databinding.ObservableArrayList<com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem> ViewModelLanguages, int fieldId) {
        // Changes to the learning language list arrive here with fieldId 0 and set 0x2, which only
        // masks 0x32 and 0x3f contain, so just the recycler view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableInt ViewModelPosition, int fieldId) {
        // Sets 0x4, matched only by 0x34 among the inner masks, so only the tips view visibility
        // is updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem>> ViewModelList, int fieldId) {
        // Sets 0x8, matched only by 0x38 among the inner masks, so only the picker items are
        // replaced.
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
        // Bits are copied and cleared under the lock so a change that lands during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydelix.mobile.android.core.presentation.base.viewmodels.LanguageSelectionViewModel viewModel = this.viewModel;
        java.util.List<com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem> viewModelListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem>> viewModelList = null;
        androidx.databinding.ObservableArrayList<com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem> viewModelLanguages = null;
        int viewModelSelectionGet = 0;
        kotlin.jvm.functions.Function2<Integer, com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem, kotlin.Unit> viewModelLearningLanguageClicked = null;
        androidx.databinding.ObservableInt viewModelSelection = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelDisplayLanguageSelected = null;
        androidx.databinding.ObservableInt viewModelPosition = null;
        int viewModelPositionGet = 0;

        // 0x3f is the union of all six bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x32L) != 0) {
                        // With no view model the locals stay null, and the registration below then
                        // drops the old observable.
                        if (viewModel != null) {
                            // read viewModel.learningLanguages
                            viewModelLanguages = viewModel.getLearningLanguages();
                            // read viewModel.onLearningLanguageClicked
                            viewModelLearningLanguageClicked = viewModel.getOnLearningLanguageClicked();
                        }
                        // Moves the listener for local field 1 onto the current list, so a
                        // replaced view model's old list no longer triggers rebinds.
                        updateRegistration(1, viewModelLanguages);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayLanguages
                            viewModelList = viewModel.getDisplayLanguages();
                        }
                        updateRegistration(3, viewModelList);


                        // viewModelListGet stays null when either the field or its value is null,
                        // and that null is passed to the picker below.
                        if (viewModelList != null) {
                            // read viewModel.displayLanguages.get()
                            viewModelListGet = viewModelList.get();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedDisplayLanguage
                            viewModelSelection = viewModel.getSelectedDisplayLanguage();
                        }
                        updateRegistration(0, viewModelSelection);


                        if (viewModelSelection != null) {
                            // read viewModel.selectedDisplayLanguage.get()
                            viewModelSelectionGet = viewModelSelection.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // tipVisibility is held in viewModelPosition; its int is later used as a
                        // View visibility value.
                        if (viewModel != null) {
                            // read viewModel.tipVisibility
                            viewModelPosition = viewModel.getTipVisibility();
                        }
                        updateRegistration(2, viewModelPosition);


                        if (viewModelPosition != null) {
                            // read viewModel.tipVisibility.get()
                            viewModelPositionGet = viewModelPosition.get();
                        }
                }
                // The selection listener is not observable, so it is re-read only on a new view
                // model (0x10) or a full pass (0x20) and is never registered.
                if ((dirtyFlags & 0x30L) != 0) {


                    if ((dirtyFlags & 0x30L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.getDisplayLanguageSelected()
                                viewModelDisplayLanguageSelected = viewModel.getDisplayLanguageSelected();
                            }
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation, so setting a new view model keeps the adapter
            // already on the picker.
            this.languagePicker.setAdapter(com.cydelix.mobile.android.core.uilibrary.LanguageAdapters.createAdapter());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Items are pushed whenever displayLanguages or the view model changes, and may be
            // null.
            com.cydelix.mobile.android.core.presentation.languages.bindings.QuestionViewBindingsKt.setLanguagePickerItems(this.languagePicker, viewModelListGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list and its click callback are re-sent together, so both come from the same
            // view model.
            com.cydelix.mobile.android.core.presentation.languages.adapter.LearningLanguageBindingsKt.bindLearningLanguages(this.recyclerView, viewModelLanguages, viewModelLearningLanguageClicked);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Becomes null when there is no view model, which removes the previous listener.
            this.languagePicker.setOnItemSelectedListener(viewModelDisplayLanguageSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Comes after the adapter, items and listener in the same pass, so the index is
            // applied to the current items; it is 0 when nothing was read.
            this.languagePicker.setSelection(viewModelSelectionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model or a null observable this is 0, which is View.VISIBLE, so the
            // tips view shows.
            this.tipsView.setVisibility(viewModelPositionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDisplayLanguage
        flag 1 (0x2L): viewModel.displayLanguages
        flag 2 (0x4L): viewModel.tipVisibility
        flag 3 (0x8L): viewModel.learningLanguages
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
