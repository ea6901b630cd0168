/*
 * Binds a ReminderSettingsView to a microphone settings layout. Its volume ObservableFloat drives
 * an RmsIndicatorView, and its reminder hour sets the SeekBar's progress. Three dirty bits
 * coordinate the work: 0x1 when the observed volume changes, 0x2 when setViewModel replaces the
 * view model, and 0x4 for invalidateAll. executeBindings re-reads only what those bits require and
 * re-registers the volume observable on each pass, so that onFieldChange reports later volume
 * changes.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;
import com.cydelix.mobile.android.core.uilibrary.RmsIndicatorView;
import com.cydelix.mobile.android.it.R;

public class MicrophoneSettingsBinding extends SettingsMicrophoneContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.microphone_settings_header, 3);
        sViewsWithIds.put(R.id.microphone_settings_info, 4);
        sViewsWithIds.put(R.id.microphone_settings_volume_label, 5);
        sViewsWithIds.put(R.id.microphone_settings_sensitivity_label, 6);
    }
    // listeners
    private InverseBindingListener mMicrophoneSeekBarProgressAttrChanged = new MicrophoneSeekBarListener(this);
    // Values
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public MicrophoneSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound views and the four ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MicrophoneSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the volume observable registered in
        // executeBindings. The views go to the superclass in this order: header, info, indicator,
        // seek bar, sensitivity label, volume label.
        super((bindingComponent), root, 1
                , (TextView) bindings[3], (TextView) bindings[4], (RmsIndicatorView) bindings[1]
                , (SeekBar) bindings[2], (TextView) bindings[6], (TextView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.rmsIndicator.setTag(null);
        this.microphoneSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            if (4 == variableId) {
                setViewModel((ReminderSettingsView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ReminderSettingsView viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the volume observable, the only one registered.
            case 0 :
                return onChangeViewModelVolume((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVolume(ObservableFloat viewModelVolume, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole ObservableFloat value. It sets bit 0x1
            // and returns true so that a rebind follows; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReminderHour;
        float viewModelVolumeValue = 0f;
        ReminderSettingsView viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getReminderHour() only when the view model itself changed
            viewModelReminderHour = (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) ? viewModel.getReminderHour() : 0;
            // read viewModel.getVolume()
            ObservableFloat viewModelVolume = (viewModel != null) ? viewModel.getVolume() : null;
            // Registered on every pass, so the ObservableFloat the view model currently returns is
            // the one whose changes reach onFieldChange.
            updateRegistration(0, viewModelVolume);

            if (viewModelVolume != null) {
                // read viewModel.getVolume().get()
                viewModelVolumeValue = viewModelVolume.get();
            }
        } else {
            viewModelReminderHour = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.rmsIndicator.setRmsLevel(viewModelVolumeValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            SeekBarBindingAdapter.setProgress(this.microphoneSeekBar, viewModelReminderHour);
        }
        // Only a full rebind (bit 0x4) attaches the inverse listener. It is therefore set after
        // construction and after each invalidateAll, but not on volume or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.microphoneSeekBar, null, null, null, mMicrophoneSeekBarProgressAttrChanged);
        }
    }
}
