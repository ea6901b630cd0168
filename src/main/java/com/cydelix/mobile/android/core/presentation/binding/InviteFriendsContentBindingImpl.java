/*
 * Binds a variant of the invite-friends screen whose root ConstraintLayout contains only the
 * included main-content layout. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then hands the model to the child binding before executing the child's
 * pending bindings. No toolbar is mapped, so the superclass's rootView is given null.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.it.R;

public class InviteFriendsContentBindingImpl extends InviteFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    // views
    @Nullable
    private final InviteFriendsMainContentBinding contentBinding;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Two slots: the root at 0 and the included content binding at 1. No views are looked up
        // by id.
        sIncludes.setIncludes(0, new String[]{"invite_friends_main_content"}, new int[]{1}, new int[]{R.layout.invite_friends_main_content});
        sViewsWithIds = null;
    }

    public InviteFriendsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InviteFriendsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            );
        // contentBinding is assigned and registered as a contained binding before invalidateAll
        // runs, because invalidateAll reaches into it.
        this.contentBinding = (com.cydelix.mobile.android.core.presentation.binding.InviteFriendsMainContentBinding) bindings[1];
        setContainedBinding(this.contentBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding's flags or the child's are set, so one check
        // covers both.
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
            // 0x2 is the full-refresh bit. Any setter bits set earlier are replaced, which loses
            // nothing, because 0x2 alone already makes executeBindings push the view model.
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted; any other id returns false so the caller knows it
            // was not handled here.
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
        // notifyPropertyChanged lets observers of id 4 hear of the change. requestRebind schedules
        // executeBindings rather than running it now.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModel ViewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentBinding.setViewModel(ViewModel);
        }
        executeBindingsOn(contentBinding);
    }
}
