/*
 * Binds a ProfileViewModel and two listeners onto a profile screen made of two text views, a card
 * and a RecyclerView of sections. Setters and onFieldChange set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings snapshots the bits and re-reads only the view-model
 * observables whose own bit, the view-model bit or the full bit is set. It re-registers each of
 * those observables on its local slot and then pushes the values to the views. Slots 0 to 4 hold
 * the five observables, so a later change in one of them comes back through onFieldChange as its
 * own dirty bit.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionBindingKt;
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionItem;
import com.cydelix.mobile.android.core.presentation.profile.sections.ProfileSectionType;
import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ProfileSectionsBinding extends ProfileScreenMainContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final RecyclerView sectionsList;

    private long mDirtyFlags = -1L;

    public ProfileSectionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: 0 the NestedScrollView, 1 and 2 the two TextViews handed to the
        // superclass, 3 the CardView, 4 the RecyclerView; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.sectionsList = (RecyclerView) bindings[4];
        this.sectionsList.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full bit; every mask tested in executeBindings contains it, so the
                // first pass binds everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 9 and 7 select the view model, the click listener and the action listener; an
        // unknown id returns false without touching state, while a value of the wrong type fails
        // at its cast.
        if (4 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else if (9 == variableId) {
            setItemClickListener((Function2<Integer, ProfileSectionItem, Unit>) variable);
        }
        else if (7 == variableId) {
            setItemActionListener((Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x121, 0x122, 0x124, 0x128, 0x1f0), so a new
            // view model makes executeBindings re-read all five observables and move each
            // registration to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItemActionListener(@Nullable Function1<ProfileSectionItem, Unit> ItemActionListener) {
        this.mItemActionListener = ItemActionListener;
        synchronized(this) {
            // 0x80 appears only in mask 0x1f0, so a new action listener reruns bindListeners,
            // which also re-reads the selected section type.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable Function2<Integer, ProfileSectionItem, Unit> ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x40 likewise reaches only mask 0x1f0: the click listener goes through the same
            // bindListeners call, together with the current action listener and section type.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; cases 0 to 4 map to user name,
        // sections, user email, sections visibility and selected section, each marking its own bit
        // from 0x1 to 0x10. Returning true is what lets the change lead to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSections((androidx.databinding.ObservableList<ProfileSectionItem>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSectionType((ObservableField<ProfileSectionType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported under any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSections(androidx.databinding.ObservableList<ProfileSectionItem> ViewModelSections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardVisibility(ObservableInt ViewModelCardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionType(ObservableField<ProfileSectionType> ViewModelSectionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that lands while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCardVisibilityGet = 0;
        ProfileSectionType viewModelSectionTypeGet = null;
        ObservableField<ProfileSectionType> viewModelSectionType = null;
        Function2<Integer, ProfileSectionItem, Unit> itemClickListener = mItemClickListener;
        Function1<ProfileSectionItem, Unit> itemActionListener = mItemActionListener;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelSubtitleGet = null;
        androidx.databinding.ObservableList<ProfileSectionItem> viewModelSections = null;
        ObservableInt viewModelCardVisibility = null;
        ObservableField<String> viewModelSubtitle = null;
        ProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x121 is the user-name bit 0x1, the view-model bit 0x20 and the full bit 0x100.
            // Example: after setViewModel alone dirtyFlags is 0x20 and this block runs; after only
            // the email observable changes dirtyFlags is 0x4 and this block is skipped.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getUserName();
                    }
                // Registers slot 0 on the current observable, or on null when there is no view
                // model, so onFieldChange case 0 follows whichever instance is now bound.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // The sections list is only registered here, not read; the list object itself is
            // handed to bindItems.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sections
                        viewModelSections = viewModel.getSections();
                    }
                updateRegistration(1, viewModelSections);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getUserEmail();
                    }
                updateRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardVisibility
                        viewModelCardVisibility = viewModel.getSectionsVisibility();
                    }
                updateRegistration(3, viewModelCardVisibility);


                if (viewModelCardVisibility != null) {
                    // read viewModel.cardVisibility.get()
                    viewModelCardVisibilityGet = viewModelCardVisibility.get();
                }
            }
            // 0x1f0 joins the section-type, view-model, both listener and full bits, because
            // bindListeners takes the two listeners and the selected section together; a change in
            // any of them re-reads the type.
            if ((dirtyFlags & 0x1f0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionType
                        viewModelSectionType = viewModel.getSelectedSection();
                    }
                updateRegistration(4, viewModelSectionType);


                if (viewModelSectionType != null) {
                    // read viewModel.sectionType.get()
                    viewModelSectionTypeGet = viewModelSectionType.get();
                }
            }
        }
        // Each view update below uses the same mask as the read above it, so a value is only
        // pushed when it was just recomputed. With a null view model the card gets 0
        // (View.VISIBLE), the list gets null and both texts get null.
        if ((dirtyFlags & 0x128L) != 0) {

            this.cardView.setVisibility(viewModelCardVisibilityGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            ProfileSectionBindingKt.bindItems(this.sectionsList, viewModelSections);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {

            // The listeners are fields on this binding, not on the view model, so they are passed
            // even when the view model is null, together with a null section type.
            ProfileSectionBindingKt.bindListeners(this.sectionsList, itemClickListener, itemActionListener, viewModelSectionTypeGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The email observable fills titleText, while the user-name observable fills
            // messageText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.sections
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.cardVisibility
        flag 4 (0x10L): viewModel.sectionType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): itemClickListener
        flag 7 (0x80L): itemActionListener
        flag 8 (0x100L): all
    flag mapping end*/

}
