/*
 * Binds a language selection view model to a screen with a language picker, a learning-language
 * RecyclerView and a tips view. Four observables each own a local field id and a dirty bit: tip
 * visibility, selected display language, the learning-language list and the display-language list.
 * Replacing the view model sets 0x10 and a full invalidation sets 0x20. executeBindings snapshots
 * and clears the bits, reads only the values whose masks overlap them, registers those observables
 * again and then updates the matching views. The picker adapter and list spacing are set up only
 * on full invalidation.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt;
import com.cydelix.mobile.android.core.presentation.base.viewmodels.LanguageSelectionViewModel;
import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelLanguageSelectionViewModel;
import com.cydelix.mobile.android.core.presentation.languages.adapter.LearningLanguageBindingsKt;
import com.cydelix.mobile.android.core.presentation.languages.bindings.QuestionViewBindingsKt;
import com.cydelix.mobile.android.core.uilibrary.LanguageAdapters;
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;
import com.cydelix.mobile.android.core.uilibrary.LanguagePickerView;
import com.cydelix.mobile.android.core.uilibrary.TipsView;
import com.cydelix.mobile.android.it.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LanguageSelectionBindingImpl extends FunnelLanguageSelectionBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are located by resource id into slots 4 to 8; slots 0 to 3 are found by their
     * binding tags.
     */
    private static final  SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.language_selection_toolbar, 4);
        VIEW_IDS.put(R.id.language_selection_guideline, 5);
        VIEW_IDS.put(R.id.language_selection_display_language_header, 6);
        VIEW_IDS.put(R.id.my_languages_learning_language_shadow, 7);
        VIEW_IDS.put(R.id.language_selection_learning_language_header, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    public LanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Nine slots, 0 to 8, are filled from the layout.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, VIEW_IDS));
    }
    private LanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View rootView,  Object[] bindingParams) {
        // A local field count of 4 gives ids 0 to 3, one per observable handled in onFieldChange.
        super(bindingComponent, rootView, 4
        , (TextView) bindingParams[6]
        , (LanguagePickerView) bindingParams[1]
        , (Guideline) bindingParams[5]
        , (TextView) bindingParams[8]
        , (RecyclerView) bindingParams[2]
        , (TipsView) bindingParams[3]
        , (View) bindingParams[4]
        , (View) bindingParams[7]
        );
        this.languagePicker.setTag(null);
        this.recyclerView.setTag(null);
        this.tipsView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingParams[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Sets 0x20, so the first pass reads every value and also installs the picker adapter and
        // the item spacing.
        invalidateAll();
    }
    // Invalidate all binding items, sets dirty flag
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is in every mask tested in executeBindings, so one full invalidation
            // refreshes all views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Check if any variables and observables are dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Set a variable by id, returns true if variable is on the object
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handledVariable = true;
        switch (variableId) {
            // Id 4 is the only variable; other ids return false, and a value that is not a
            // FunnelLanguageSelectionViewModel fails the cast.
            case 4: {
                setViewModel((FunnelLanguageSelectionViewModel) variable);
                break;
            }
            default:
                handledVariable = false;
        }
        return handledVariable;
    }

    // Set variable value when it is found, can be an observable
    @Override
    public void setViewModel(FunnelLanguageSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask except the 0x20-only setup block, so a new view model
            // refreshes all bound values without recreating the picker adapter.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Check if at least one variable in each observable is dirty
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids follow updateRegistration: 0 is tip visibility, 1 the selected display
        // language, 2 the learning-language list and 3 the display-language list.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityState((ObservableInt) observable, fieldId);
            case 1 :
                return onChangeSelectionState((ObservableInt) observable, fieldId);
            case 2 :
                return onChangeLanguageAdapterList((androidx.databinding.ObservableArrayList<LanguageDisplayItem>) observable, fieldId);
            case 3 :
                return onChangeLanguageList((ObservableField<List<LanguageDisplayItem>>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibilityState(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionState(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageAdapterList(androidx.databinding.ObservableArrayList<LanguageDisplayItem> observable, int fieldId) {
        // Field id 0 marks 0x4, so the next pass reads the list and its click callback again and
        // rebinds the RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageList(ObservableField<List<LanguageDisplayItem>> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so concurrent changes set new bits for a
            // later pass rather than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The stored view model is read through the LanguageSelectionViewModel type, whose getters
        // supply every value below.
        LanguageSelectionViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityState = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionState = 0;
        AdapterView.OnItemSelectedListener viewModelAdapterLanguageSelectionListener = null;
        androidx.databinding.ObservableArrayList<LanguageDisplayItem> viewModelLanguageAdapterList = null;
        ObservableField<List<LanguageDisplayItem>> viewModelLanguageList = null;
        List<LanguageDisplayItem> viewModelLanguageListGet = null;
        Function2<Integer, LanguageDisplayItem, Unit> viewModelGetOnLearningLanguageClicked = null;
        ObservableInt viewModelVisibilityState = null;
        ObservableInt viewModelSelectionState = null;
        // 0x3f covers all six bits; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The item-selected listener is a plain value, not an observable, so it only
                // refreshes on a new view model or a full invalidation.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.adapterLanguageSelectionListener
                    viewModelAdapterLanguageSelectionListener = viewModel.getDisplayLanguageSelected();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visibilityState
                            viewModelVisibilityState = viewModel.getTipVisibility();
                        }
                        updateRegistration(0, viewModelVisibilityState);


                        if (viewModelVisibilityState != null) {
                            // read viewModel.visibilityState.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityState = viewModelVisibilityState.get();
                        }
                }
                // The click callback and the list are read together and passed together, so a
                // change to either binds both again; only the list is registered for observation.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getOnLearningLanguageClicked
                            viewModelGetOnLearningLanguageClicked = viewModel.getOnLearningLanguageClicked();
                            // read viewModel.adapterLanguageList
                            viewModelLanguageAdapterList = viewModel.getLearningLanguages();
                        }
                        updateRegistration(2, viewModelLanguageAdapterList);

                }
                // With no view model the selection index stays 0.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectionState
                            viewModelSelectionState = viewModel.getSelectedDisplayLanguage();
                        }
                        updateRegistration(1, viewModelSelectionState);


                        if (viewModelSelectionState != null) {
                            // read viewModel.selectionState.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionState = viewModelSelectionState.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.languageList
                            viewModelLanguageList = viewModel.getDisplayLanguages();
                        }
                        // Registers the field that holds the display-language list, so setting a
                        // new list into that field marks 0x8.
                        updateRegistration(3, viewModelLanguageList);


                        if (viewModelLanguageList != null) {
                            // read viewModel.languageList.get()
                            viewModelLanguageListGet = viewModelLanguageList.get();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only on full invalidation: a fresh adapter replaces any previous one on the
                // picker, and the RecyclerView gets spacing read from the
                // horizontal_spacing_language_adapter dimension with the argument 2.
                this.languagePicker.setAdapter(LanguageAdapters.createAdapter());
                RecyclerView recyclerView = this.recyclerView;
                BindingAdaptersKt.setItemSpacing(recyclerView, null,
                    Float.valueOf(recyclerView.getResources().getDimension(R.dimen.horizontal_spacing_language_adapter)), Integer.valueOf(2));
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Items are pushed before the selection listener and the selection index within
                // the same pass.
                QuestionViewBindingsKt.setLanguagePickerItems(this.languagePicker, viewModelLanguageListGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.languagePicker.setOnItemSelectedListener(viewModelAdapterLanguageSelectionListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // The index applies to whatever items the picker holds at this point; after a 0x2
                // change alone, the items are not set again and only the selection moves.
                this.languagePicker.setSelection(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionState);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The list and the callback are null when there is no view model; both come from
                // the 0x34 read above.
                LearningLanguageBindingsKt.bindLearningLanguages(this.recyclerView, viewModelLanguageAdapterList, viewModelGetOnLearningLanguageClicked);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The tip visibility value goes straight to setVisibility and defaults to 0, which
                // is View.VISIBLE, when it is unavailable.
                this.tipsView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityState);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
