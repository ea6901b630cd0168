/*
 * Binds the language-settings content to a MyLanguagesViewModel: a current-language view with flag
 * and name, a display-language picker, a RecyclerView of learning languages and a tips view.
 * executeBindings reads six observables from the model and registers each under local field ids 0
 * to 5. When one of them fires, onFieldChange sets its dirty bit, and the next pass refreshes only
 * the views that depend on it. A new view model (bit 6) or a full rebind (bit 7) re-reads all six,
 * and only a full rebind creates the picker's adapter.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.languages.adapter.LearningLanguageBindingsKt;
import com.cydelix.mobile.android.core.presentation.languages.bindings.QuestionViewBindingsKt;
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModel;
import com.cydelix.mobile.android.core.uilibrary.CurrentLanguageView;
import com.cydelix.mobile.android.core.uilibrary.LanguagePickerView;
import com.cydelix.mobile.android.core.uilibrary.TipsView;
import com.cydelix.mobile.android.core.uilibrary.LanguageAdapters;
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;
import com.cydelix.mobile.android.it.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MyLanguagesFragmentBinding extends MyLanguagesMainContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but get no values; they fill slots 5 to 8 of the nine-slot array.
        // Slots 0 to 4 hold the root and the four views that receive values.
        sViewsWithIds.put(R.id.my_languages_display_language_header, 5);
        sViewsWithIds.put(R.id.my_languages_learning_language_shadow, 6);
        sViewsWithIds.put(R.id.my_languages_learning_language_header, 7);
        sViewsWithIds.put(R.id.my_languages_current_learning_language_shadow, 8);
    }
    private final ConstraintLayout rootLayout;

    public MyLanguagesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MyLanguagesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 gives one listener slot to each observable read in
        // executeBindings. Slot 6 is passed as learningLanguageShadow and slot 4 as tipsView,
        // following the parent constructor's argument order.
        super(bindingComponent, root, 6,
            (CurrentLanguageView) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (LanguagePickerView) bindings[2]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[3]
            , (View) bindings[6]
            , (TipsView) bindings[4]
            );
        // Only the bound views have their tags cleared; the id-only views in slots 5 to 8 are left
        // untouched.
        this.currentLanguageView.setTag(null);
        this.languagePicker.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 7 (128) marks a full rebind. Every mask in executeBindings includes it, and mask
            // 0x80 tests it alone.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((MyLanguagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyLanguagesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (64) is in every mask except 0x80. A new view model therefore re-reads all
            // observables and the listener but keeps the existing picker adapter.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case casts to the type
        // registered under that id. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagResource((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageName((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedIndex((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableArrayList<LanguageDisplayItem>) object, fieldId);
            case 5 :
                return onChangeViewModelList((ObservableField<List<LanguageDisplayItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlagResource(ObservableInt ViewModelFlagResource, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit; any other field id returns
        // false. The five handlers below follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageName(ObservableInt ViewModelLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(ObservableInt ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<LanguageDisplayItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableField<List<LanguageDisplayItem>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // If the view model is null, these defaults are what reach the views: ints stay 0, and the
        // lists and listener stay null.
        int viewModelSelectedIndex = 0;
        int viewModelLanguageName = 0;
        java.util.List<LanguageDisplayItem> viewModelList = null;
        ObservableField<List<LanguageDisplayItem>> viewModelListObj = null;
        ObservableArrayList<LanguageDisplayItem> viewModelItems = null;
        int viewModelFlagResource = 0;
        ObservableInt viewModelFlagResourceObj = null;
        int viewModelVisibility = 0;
        Function2<Integer, LanguageDisplayItem, Unit> language1 = null;
        ObservableInt viewModelLanguageNameObj = null;
        ObservableInt viewModelSelectedIndexObj = null;
        AdapterView.OnItemSelectedListener languageItemSelectedListener = null;
        ObservableInt viewModelVisibilityObj = null;
        // The flags are copied and cleared under the lock. Changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyLanguagesViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is bit 0 (the flag observable) plus bits 6 and 7. The blocks below use the
            // same shape for bits 1 to 5.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelFlagResourceObj = viewModel.getCurrentLearnLanguageFlag();
                }
                // Registering on every read moves the listener to whatever observable the model
                // now holds. With a null model, null is registered under id 0.
                updateRegistration(0, viewModelFlagResourceObj);


                if (viewModelFlagResourceObj != null) {
                    viewModelFlagResource = viewModelFlagResourceObj.get();
                }
            }
        }
        // Example: if only the name changed, dirtyFlags is 0x2. Since 0x2 & 0xc2 is nonzero this
        // block runs, while 0x2 & 0xc1 is 0, so the flag block is skipped.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    viewModelLanguageNameObj = viewModel.getCurrentLearnLanguageName();
                }
                updateRegistration(1, viewModelLanguageNameObj);


                if (viewModelLanguageNameObj != null) {
                    viewModelLanguageName = viewModelLanguageNameObj.get();
                }
        }
        // The selection listener is a plain value, not an observable, so it is refreshed only on a
        // new view model or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    languageItemSelectedListener = viewModel.getDisplayLanguageSelected();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    viewModelVisibilityObj = viewModel.getTipVisibility();
                }
                updateRegistration(2, viewModelVisibilityObj);


                if (viewModelVisibilityObj != null) {
                    viewModelVisibility = viewModelVisibilityObj.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    viewModelSelectedIndexObj = viewModel.getSelectedDisplayLanguage();
                }
                updateRegistration(3, viewModelSelectedIndexObj);


                if (viewModelSelectedIndexObj != null) {
                    viewModelSelectedIndex = viewModelSelectedIndexObj.get();
                }
        }
        // The click callback is read here but never registered. It is picked up again only when
        // the items, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    language1 = viewModel.getOnLearningLanguageClicked();
                    viewModelItems = viewModel.getLearningLanguages();
                }
                updateRegistration(4, viewModelItems);
        }
        // The ObservableField holder is what gets registered; its inner list is read with get()
        // and passed on as it is, including null.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    viewModelListObj = viewModel.getDisplayLanguages();
                }
                updateRegistration(5, viewModelListObj);


                if (viewModelListObj != null) {
                    viewModelList = viewModelListObj.get();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.currentLanguageView.setFlagResource(viewModelFlagResource);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The name observable holds a string resource id. A value of 0 sets the name to null,
            // and any other id is resolved through the view's resources.
            this.currentLanguageView.setLanguageName(viewModelLanguageName == 0 ? null : this.currentLanguageView.getResources().getString(viewModelLanguageName));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full rebind. On that pass the adapter is created before the items,
            // listener and selection are applied to the picker.
            this.languagePicker.setAdapter(LanguageAdapters.createAdapter());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            QuestionViewBindingsKt.setLanguagePickerItems(this.languagePicker, viewModelList);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.languagePicker.setOnItemSelectedListener(languageItemSelectedListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // With a null view model the index passed here is 0.
            this.languagePicker.setSelection(viewModelSelectedIndex);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            LearningLanguageBindingsKt.bindLearningLanguages(this.recyclerView, viewModelItems, language1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The observable holds a View visibility constant. With a null view model the value is
            // 0, which is View.VISIBLE.
            this.tipsView.setVisibility(viewModelVisibility);
        }
    }
    // bits 0-5: observables registered under local field ids 0-5, bit 6: view model, bit 7: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
