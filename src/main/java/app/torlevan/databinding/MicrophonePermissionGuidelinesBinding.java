/*
 * Binds the guidelines layout of the microphone-permission screen, whose center, left and right
 * guidelines position the content. The constructor maps the inflated view tree into a ten-slot
 * array, hands the slots to the base class, and then calls invalidateAll so the first pass applies
 * every binding. After that, setClickListener marks a dirty bit and requests a rebind, and
 * executeBindings takes the pending bits under the lock and attaches the listener to the header
 * text. The view model is only stored and never reaches a view.
 */
package app.torlevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.torlevan.BR;
import app.resources.ViewIds;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.viewmodels.MicrophonePermissionViewModel;

public class MicrophonePermissionGuidelinesBinding extends MicrophonePermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings. Slots 0 (the root layout)
        // and 1 (the header text) are absent here, so those two slots are not filled through a
        // view id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.microphone_permission_toolbar, 2);
        viewsWithIds.put(ViewIds.trainer_topbar_close, 3);
        viewsWithIds.put(ViewIds.microphone_permission_icon, 4);
        viewsWithIds.put(ViewIds.microphone_permission_guideline_center, 5);
        viewsWithIds.put(ViewIds.microphone_permission_guideline_left, 6);
        viewsWithIds.put(ViewIds.microphone_permission_guideline_right, 7);
        viewsWithIds.put(ViewIds.microphone_permission_primary_text, 8);
        viewsWithIds.put(ViewIds.microphone_permission_secondary_text, 9);
    }
    /**
     * Bit 0x1 means the click listener changed and bit 0x4 means everything was invalidated. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MicrophonePermissionGuidelinesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must cover the highest slot used, which is 9 for the secondary text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private MicrophonePermissionGuidelinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class's plain guideline does not exist in this layout, so it stays null.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , null
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (Toolbar) bindings[2]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Both tags are cleared once the views are mapped, so the tags only serve mapBindings.
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // This runs last, once every field is assigned, so the first rebind can rely on headerText
        // being set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return dirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it drops the -1 left by construction.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The bit is set under the lock so that executeBindings, which reads and clears the
            // flags under the same lock, cannot lose it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MicrophonePermissionViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, so a new view model leaves every view
        // unchanged.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the two known variable ids. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MicrophonePermissionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // The 0x5 mask covers both the listener bit and the invalidate bit. For example, after
        // construction (0x4) followed by setClickListener (0x5), the listener is applied once and
        // the flags drop to 0, so hasPendingBindings returns false.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerText.setOnClickListener(clickListener);
        }
    }

}
