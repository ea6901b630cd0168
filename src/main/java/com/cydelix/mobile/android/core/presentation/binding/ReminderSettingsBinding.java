/*
 * Binds an AddEditReminderViewModel onto a reminder editing screen with a toolbar, an image, a
 * habit RecyclerView, a week-day RecyclerView, a card, two texts, a save button and a group of
 * settings views. Setters and onFieldChange set bits in mDirtyFlags under a lock. executeBindings
 * snapshots those bits, re-reads and re-registers the ten view-model observables whose bits are
 * set, pushes the values to the views, and does one-time setup on the full bit. Clicks on the
 * image, card and save button return through IndexedClickListener into onClicked, which forwards
 * them to the current view model.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.base.lessonstatus.BindingAdaptersKt;
import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.settings.adapters.HabitListBindingKt;
import com.cydelix.mobile.android.core.presentation.settings.adapters.WeekdayListBindingKt;
import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem;
import com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.AddEditReminderViewModel;
import com.cydelix.mobile.android.core.presentation.utils.widgets.SpinnerButton;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements IndexedClickListener.Callback so that the three view click listeners can call back
 * into onClicked with their ids.
 */
public class ReminderSettingsBinding extends SettingsBinding implements IndexedClickListener.Callback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are located by resource id and placed in slots 10, 11 and 12 of the
        // bindings array; nothing in executeBindings updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_edit_reminder_habit_title, 10);
        sViewsWithIds.put(R.id.add_edit_reminder_question_time, 11);
        sViewsWithIds.put(R.id.add_edit_reminder_question_when, 12);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final Group settingsGroup;
    // listeners
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener imageClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ReminderSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 9 hold the tagged views, and 10 to 12 hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReminderSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observable slots, one per case in onFieldChange. Slots 10 to 12 are passed to the
        // superclass too, but unlike the other views their tags are not cleared here.
        super(bindingComponent, root, 10
            , (ImageView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[3]
            , (SpinnerButton) bindings[8]
            , (TextView) bindings[5]
            , (MaterialCardView) bindings[4]
            , (TextView) bindings[6]
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[7]
            );
        this.avatarImage.setTag(null);
        this.recyclerView.setTag(null);
        this.saveButton.setTag(null);
        this.statusText.setTag(null);
        this.cardView.setTag(null);
        this.versionText.setTag(null);
        this.toolbar.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.settingsGroup = (Group) bindings[9];
        this.settingsGroup.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new IndexedClickListener(this, 2);
        saveClickListener = new IndexedClickListener(this, 3);
        imageClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full bit. It is present in every mask in executeBindings, including
                // the one-time setup mask that contains nothing else.
                mDirtyFlags = 0x800L;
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
        // Only id 4, the view model, is accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((AddEditReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddEditReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask except the setup mask that holds only 0x800. Replacing the
            // view model therefore re-reads and re-registers all ten observables and both item
            // callbacks, but does not re-attach the view click listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, and each case marks bit 1 << slot:
        // slot 6, the habit list, marks 0x40, and slot 9, the week-day list, marks 0x200. Only
        // fieldId 0 counts; any other id returns false with no bit set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollPosition((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSaveEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarTitle((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHabitItems((androidx.databinding.ObservableList<LearningReminderHabitListItem>) object, fieldId);
            case 7 :
                return onChangeViewModelSaveButtonText((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelWeekDayItems((androidx.databinding.ObservableList<WeekDayListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollPosition(ObservableInt ViewModelScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(ObservableField<String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeVisibility(ObservableInt ViewModelTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(ObservableBoolean ViewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(ObservableInt ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHabitItems(androidx.databinding.ObservableList<LearningReminderHabitListItem> ViewModelHabitItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonText(ObservableInt ViewModelSaveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekDayItems(androidx.databinding.ObservableList<WeekDayListItem> ViewModelWeekDayItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change raised while the views are being
            // updated sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEditReminderViewModel viewModel = mViewModel;
        ObservableInt viewModelScrollPosition = null;
        int viewModelScrollPositionGet = 0;
        ObservableField<String> viewModelHeader = null;
        String viewModelHeaderGet = null;
        Function2<Integer, WeekDayListItem, Unit> viewModelOnDayClicked = null;
        Function2<Integer, LearningReminderHabitListItem, Unit> viewModelOnHabitChosen = null;
        ObservableInt viewModelTimeVisibility = null;
        int viewModelTimeVisibilityGet = 0;
        ObservableBoolean viewModelSaveEnabled = null;
        boolean viewModelSaveEnabledGet = false;
        ObservableInt viewModelToolbarTitle = null;
        int viewModelToolbarTitleGet = 0;
        ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        int avatarImageVisibility = 0;
        int toolbarVisibility = 0;
        androidx.databinding.ObservableList<LearningReminderHabitListItem> viewModelHabitItems = null;
        ObservableInt viewModelSaveButtonText = null;
        int viewModelSaveButtonTextGet = 0;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        androidx.databinding.ObservableList<WeekDayListItem> viewModelWeekDayItems = null;

        // 0xfff covers bits 0 to 11, so any observable bit, the view-model bit or the full bit
        // enters the read section.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each read block tests its own bit plus 0xc00, the view-model and full bits. Example:
            // a new scroll position alone leaves dirtyFlags at 0x1, and 0xc01 & 0x1 = 0x1, so only
            // this block and the scrollToPosition call act.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollPosition
                        viewModelScrollPosition = viewModel.getLearningReminderHabitsScrollPosition();
                    }
                updateRegistration(0, viewModelScrollPosition);


                if (viewModelScrollPosition != null) {
                    // read viewModel.scrollPosition.get()
                    viewModelScrollPositionGet = viewModelScrollPosition.get();
                }
            }
            // The time string is registered on slot 1 and later shown in statusText.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getTime();
                    }
                updateRegistration(1, viewModelHeader);


                if (viewModelHeader != null) {
                    // read viewModel.header.get()
                    viewModelHeaderGet = viewModelHeader.get();
                }
            }
            // The two item callbacks come from plain getters, not observables, so they are not
            // registered and refresh only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDayClicked
                        viewModelOnDayClicked = viewModel.getOnWeekDayClickListener();
                        // read viewModel.onHabitChosen
                        viewModelOnHabitChosen = viewModel.getOnHabitClickListener();
                    }
            }
            // The visibility int read here is applied to settingsGroup; a null observable leaves
            // it at 0.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeVisibility
                        viewModelTimeVisibility = viewModel.getReminderTimeAndFrequencyVisibility();
                    }
                updateRegistration(2, viewModelTimeVisibility);


                if (viewModelTimeVisibility != null) {
                    // read viewModel.timeVisibility.get()
                    viewModelTimeVisibilityGet = viewModelTimeVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveButtonEnabled();
                    }
                updateRegistration(3, viewModelSaveEnabled);


                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.get()
                    viewModelSaveEnabledGet = viewModelSaveEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                updateRegistration(4, viewModelToolbarTitle);


                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.get()
                    viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                }
            }
            // Both visibilities come from the introduction-mode flag. True gives a VISIBLE image
            // and an INVISIBLE toolbar that keeps its layout space. False gives a GONE image that
            // frees its space and a VISIBLE toolbar. With a null view model the flag reads false.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getIntroductionMode();
                    }
                updateRegistration(5, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelCheckedGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // viewModel.checked.get() ? View.VISIBLE : View.GONE
                avatarImageVisibility = (viewModelCheckedGet) ? View.VISIBLE : View.GONE;
                // viewModel.checked.get() ? View.INVISIBLE : View.VISIBLE
                toolbarVisibility = (viewModelCheckedGet) ? View.INVISIBLE : View.VISIBLE;
            }
            // The habit list is registered but not read; the list object itself goes to
            // setHabitItems.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.habitItems
                        viewModelHabitItems = viewModel.getLearningReminderHabits();
                    }
                updateRegistration(6, viewModelHabitItems);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonText
                        viewModelSaveButtonText = viewModel.getButtonLabel();
                    }
                updateRegistration(7, viewModelSaveButtonText);


                if (viewModelSaveButtonText != null) {
                    // read viewModel.saveButtonText.get()
                    viewModelSaveButtonTextGet = viewModelSaveButtonText.get();
                }
            }
            // 0xd00 is the times-per-week bit 0x100 plus the view-model and full bits; its text is
            // shown in versionText.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getTimesPerWeek();
                    }
                updateRegistration(8, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // 0xe00 is the week-day bit 0x200 plus the view-model and full bits; the list is
            // registered on slot 9 and passed whole to setWeekdayItems.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weekDayItems
                        viewModelWeekDayItems = viewModel.getLearningReminderWeekDays();
                    }
                updateRegistration(9, viewModelWeekDayItems);
            }
        }
        // Runs only on a full invalidate. It attaches the three click listeners, turns off change
        // animations on both lists and sets fixed item spacing on the habit list. A new view model
        // does not re-run it: onClicked reads mViewModel when the click happens, so the attached
        // listeners still reach the current one.
        if ((dirtyFlags & 0x800L) != 0) {

            this.avatarImage.setOnClickListener(imageClickListener);
            BindingAdaptersKt.setChangeAnimationsEnabled(this.recyclerView, false);
            BindingAdaptersKt.setItemSpacing(this.recyclerView, null, 16f, 6);
            this.saveButton.setOnClickListener(saveClickListener);
            this.cardView.setOnClickListener(cardClickListener);
            BindingAdaptersKt.setChangeAnimationsEnabled(this.secondaryRecyclerView, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.avatarImage.setVisibility(avatarImageVisibility);
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            HabitListBindingKt.setHabitItems(this.recyclerView, viewModelHabitItems);
        }
        // Both lists receive the callbacks read in the 0xc00 block, which are null when there is
        // no view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            HabitListBindingKt.setHabitItemClickListener(this.recyclerView, viewModelOnHabitChosen);
            WeekdayListBindingKt.setWeekdayItemClickListener(this.secondaryRecyclerView, viewModelOnDayClicked);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Comes after setHabitItems in the same pass, so when the list and the position are
            // both dirty, the scroll call follows the hand-over of the list.
            BindingAdaptersKt.scrollToPosition(this.recyclerView, viewModelScrollPositionGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The label is an integer from the view model and goes to the int overload of setText.
            this.saveButton.setText(viewModelSaveButtonTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Save stays disabled when the observable is false or absent, because the local
            // defaults to false.
            this.saveButton.setEnabled(viewModelSaveEnabledGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The time string fills statusText and the times-per-week string fills versionText
            // below; both get null when the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Toolbar.setTitle(int) treats the value as a string resource id.
            this.toolbar.setTitle(viewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            WeekdayListBindingKt.setWeekdayItems(this.secondaryRecyclerView, viewModelWeekDayItems);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // A ConstraintLayout Group applies this visibility to every view it references, so one
            // observable shows or hides all of them together.
            this.settingsGroup.setVisibility(viewModelTimeVisibilityGet);
        }
    }

    /**
     * The view model is read at click time, so a click reaches whichever view model is current. Id
     * 1 (image) calls onUpButtonClicked, 2 (card) calls onTimeClicked and 3 (save) calls
     * onSaveClicked. With no view model set, or any other id, the click does nothing.
     */
    @Override
    public final void onClicked(int sourceId , View view) {
        AddEditReminderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onTimeClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onSaveClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onUpButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollPosition
        flag 1 (0x2L): viewModel.header
        flag 2 (0x4L): viewModel.timeVisibility
        flag 3 (0x8L): viewModel.saveEnabled
        flag 4 (0x10L): viewModel.toolbarTitle
        flag 5 (0x20L): viewModel.checked
        flag 6 (0x40L): viewModel.habitItems
        flag 7 (0x80L): viewModel.saveButtonText
        flag 8 (0x100L): viewModel.subtitle
        flag 9 (0x200L): viewModel.weekDayItems
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): all
        flag 12 (0x1000L): viewModel.checked.get() is false
        flag 13 (0x2000L): viewModel.checked.get() is true
        flag 14 (0x4000L): viewModel.checked.get() is false
        flag 15 (0x8000L): viewModel.checked.get() is true
    flag mapping end*/

}
