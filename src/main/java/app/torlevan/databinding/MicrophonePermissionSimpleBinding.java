/*
 * Binds the simple layout of the microphone-permission screen, which uses a single guideline
 * instead of the center, left and right ones. Construction maps the view tree into an eight-slot
 * array, gives the base class its views, clears the binding tags and invalidates everything so the
 * first pass runs in full. Setting the click listener records a dirty bit and schedules a rebind.
 * executeBindings then consumes the pending bits under the lock and puts the listener on the
 * header text. The view model is only stored and never applied.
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

public class MicrophonePermissionSimpleBinding extends MicrophonePermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 2 to 7 are found by view id. Slot 0 holds the root layout and slot 1 the header
        // text, and neither is filled through a view id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.microphone_permission_toolbar, 2);
        viewsWithIds.put(ViewIds.trainer_topbar_close, 3);
        viewsWithIds.put(ViewIds.microphone_permission_icon, 4);
        viewsWithIds.put(ViewIds.microphone_permission_guideline, 5);
        viewsWithIds.put(ViewIds.microphone_permission_primary_text, 6);
        viewsWithIds.put(ViewIds.microphone_permission_secondary_text, 7);
    }
    /**
     * Bit 0x1 tracks a changed click listener and 0x4 a full invalidation. The starting -1 is
     * replaced by exactly 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MicrophonePermissionSimpleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed because the highest index used is 7, the secondary text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private MicrophonePermissionSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the single guideline exists in this layout, so the center, left and right guideline
        // arguments are null.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Guideline) bindings[5]
                , null
                , null
                , null
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (Toolbar) bindings[2]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and header text lose their binding tags once mapped.
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the scheduled pass never sees an unassigned
        // headerText.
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
            // A plain assignment, so the all-ones value from construction does not linger.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked here, so field changes are ignored and return false.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Setting the bit under the same lock that executeBindings uses keeps a listener
            // change from being lost mid-pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MicrophonePermissionViewModel viewModel) {
        // Storing the view model marks nothing dirty, so no view reflects it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids are dispatched to their setter and return true, while unknown ids return
        // false. A mismatched value type fails with ClassCastException at the cast.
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
            // The flags are read and zeroed together, so any change made during this pass
            // schedules a new pass instead of vanishing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // The listener is reapplied when bit 0x1 or 0x4 is set. For example, flags of 0x1 & 0x5
        // give 1, so the header text gets the current listener, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerText.setOnClickListener(clickListener);
        }
    }

}
