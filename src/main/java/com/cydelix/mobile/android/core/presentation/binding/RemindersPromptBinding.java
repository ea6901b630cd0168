/*
 * Binds a RemindersPromptView to a reminders prompt layout through click handling alone. Three
 * listeners are attached on the first pass to the title, the message and the prompt image. Each
 * click calls dismiss, scheduleReminders or enableReminders on whichever view model is set at that
 * moment. No observables are registered, so the view model drives no text or visibility.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener;
import com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels.RemindersPromptView;
import com.cydelix.mobile.android.it.R;

public class RemindersPromptBinding extends ReminderPromptBinding implements IndexedClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The headline, text and image with these ids carry no binding tag, so mapBindings finds
        // them by id and stores them in slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_reminders_prompt_image, 4);
        sViewsWithIds.put(R.id.add_reminders_prompt_headline, 5);
        sViewsWithIds.put(R.id.add_reminders_prompt_text, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView promptImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackPrimary;
    @Nullable
    private final android.view.View.OnClickListener callbackSecondary;
    @Nullable
    private final android.view.View.OnClickListener callbackTertiary;

    public RemindersPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots: the root ConstraintLayout at 0, the clickable image at 1, the
        // title and message at 2 and 3, and the id-mapped views at 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemindersPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        // Only the tagged views have their tags cleared. Slots 4 to 6 were found by id.
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptImage = (ImageView) bindings[1];
        this.promptImage.setTag(null);
        setRootTag(root);
        // listeners
        callbackPrimary = new IndexedClickListener(this, 3);
        callbackSecondary = new IndexedClickListener(this, 1);
        callbackTertiary = new IndexedClickListener(this, 2);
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
                // The one-time bit 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int stateFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
                    setViewModel((RemindersPromptView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemindersPromptView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new view model causes a rebind pass that
            // changes no view. Clicks still use the new view model because onClicked reads the
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemindersPromptView viewModel = this.viewModel;
        // The listeners are attached once: titleView to id 2 (scheduleReminders), messageView to
        // id 3 (enableReminders) and promptImage to id 1 (dismiss).
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.callbackTertiary);
            this.messageView.setOnClickListener(this.callbackPrimary);
            this.promptImage.setOnClickListener(this.callbackSecondary);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int __internalId, View view) {
        // localize variables for thread safety
        // viewModel
        RemindersPromptView viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click is dropped. An id outside 1 to 3 matches no case and
        // also does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(__internalId) {
                case 1: {

                    viewModel.dismiss();
                    break;
                }
                case 2: {

                    viewModel.scheduleReminders();
                    break;
                }
                case 3: {

                    viewModel.enableReminders();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
