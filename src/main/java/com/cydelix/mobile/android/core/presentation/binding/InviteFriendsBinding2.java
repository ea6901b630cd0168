/*
 * Binds an invite-friends layout to an InviteFriendsViewModel: three text views forward clicks to
 * the view model's share actions, and the visibility of the action view follows an ObservableInt
 * taken from the view model. Setters and observable callbacks set bits in mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings takes those bits, clears them and applies
 * only the updates they cover. Bit 1 marks a change of the visibility value, bit 2 a new view
 * model, and bit 4 a full invalidate. Clicks go through IndexedClickListener instances that call
 * back into onClicked with their own index.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.it.R;

public class InviteFriendsBinding2 extends InviteFriendsMainContentBinding implements com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 of the bindings array are filled by view id; mapBindings fills the other slots
     * from view tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.invite_friends_image, 4);
        sViewsWithIds.put(R.id.invite_friends_description, 5);
    }
    private final ConstraintLayout mRoot;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = -1;

    public InviteFriendsBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 6 sizes the array that mapBindings fills: slot 0 is the root and slots 1 to
        // 5 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InviteFriendsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which holds the visibility
        // ObservableInt.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                );
        this.subtitle.setTag(null);
        this.description.setTag(null);
        this.action.setTag(null);
        // The view tags were only needed to locate the views while mapping, so they are cleared
        // after the views are taken.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The index passed here comes back as sourceId in onClicked: 1 is the description (email),
        // 2 the subtitle (Google) and 3 the action (SMS).
        this.mCallback3 = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 3);
        this.mCallback1 = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 1);
        this.mCallback2 = new com.cydelix.mobile.android.core.presentation.adapters.listeners.IndexedClickListener(this, 2);
        // Sets bit 4, so the first pass attaches the click listeners and reads the visibility even
        // if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags) != (0)) {
                return true;
            }
            else return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id returns false so the caller knows the
        // variable was not handled.
        if (4 == variableId) {
            setViewModel(((com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel) (variable)));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 1 for a reread. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeActionVisibility(ObservableInt actionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt actionVisibility = null;
        int actionVisibilityValue = 0;
        com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel viewModel = this.mViewModel;
        // Mask 7 is 1|2|4. For example, setViewModel sets bit 2, and 2 & 7 is not 0, so the
        // observable is fetched again from the new view model.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                actionVisibility = viewModel.getVisibility();
            }
            // Moves the slot-0 listener onto the current observable. With a null view model this
            // registers nothing, and the value stays 0, which is View.VISIBLE.
            updateRegistration(0, actionVisibility);
            if (actionVisibility != null) {
                actionVisibilityValue = actionVisibility.get();
            }
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate (bit 4).
        if ((dirtyFlags & 4) != 0) {
            this.subtitle.setOnClickListener(this.mCallback2);
            this.description.setOnClickListener(this.mCallback1);
            this.action.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 7) != 0) {
            this.action.setVisibility(actionVisibilityValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes every step of
            // executeBindings run.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Tells property observers of this binding that variable 4 changed, then schedules the
        // rebind that applies bit 2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionVisibility(((ObservableInt) (object)), fieldId);
        }
        return false;
    }
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                {
                    boolean viewModelJavaLangObjectNull = false;
                    com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel viewModel = this.mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        {
                            viewModel.shareViaEmail();
                        }
                    }
                }
                break;
            }
            case 2: {
                {
                    boolean viewModelJavaLangObjectNull = false;
                    com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel viewModel = this.mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        {
                            viewModel.shareViaGoogle();
                        }
                    }
                }
                break;
            }
            case 3: {
                {
                    boolean viewModelJavaLangObjectNull = false;
                    com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel viewModel = this.mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        {
                            viewModel.shareViaSms();
                        }
                    }
                }
                break;
            }
        }
    }
}
