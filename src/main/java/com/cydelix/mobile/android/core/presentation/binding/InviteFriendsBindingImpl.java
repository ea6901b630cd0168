/*
 * Binds the invite-friends screen, whose root ConstraintLayout holds a toolbar and an included
 * main-content layout. A view model set through setViewModel or setVariable is stored, marked
 * dirty and a rebind is requested. executeBindings later forwards the model to the included
 * InviteFriendsMainContentBinding and runs that child's bindings in the same pass. invalidateAll
 * and hasPendingBindings also reach the child, so the pair behaves as one binding.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.it.R;

public class InviteFriendsBindingImpl extends InviteFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final InviteFriendsMainContentBinding contentBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included layout sits inside slot 0 (the root), and its binding is stored in slot 2
        // of the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"invite_friends_main_content"}, new int[]{2}, new int[]{R.layout.invite_friends_main_content});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by its id and stored in slot 1.
        sViewsWithIds.put(R.id.invite_friends_screen_toolbar, 1);
    }

    public InviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange returns false. Slot 1, the toolbar, becomes rootView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (com.cydelix.mobile.android.core.presentation.binding.InviteFriendsMainContentBinding) bindings[2];
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // This call must stay last: invalidateAll calls contentBinding.invalidateAll(), so
        // contentBinding has to be assigned first.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (4 == variableId) {
                setViewModel((com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding sets
            // bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel ViewModel = this.mViewModel;
        // Either bit triggers this. After construction only 0x2 is set, and the view model,
        // possibly still null, is pushed to the child.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentBinding.setViewModel(ViewModel);
        }
        // Executes the child's pending bindings now rather than waiting for its own scheduled
        // rebind.
        executeBindingsOn(contentBinding);
    }
}
