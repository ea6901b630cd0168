/*
 * Turns the six lesson-row inputs into view state. Each setter stores its value, sets one dirty
 * bit and requests a rebind: lessonItem 0x1, clickListener 0x2, enabled 0x4, position 0x8,
 * iconClickListener 0x10, lessonIcon 0x20, with 0x40 meaning everything. executeBindings
 * recomputes only what dirty inputs affect: the title and icon from the download state, and the
 * badge, subtitle and status from lessonIcon and position. Derived bits added to the local flag
 * copy pick which branch value must be read.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.it.R;

public class LessonItemListBindingImpl extends LessonItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x40, which
     * every mask in executeBindings includes.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LessonItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, filled from the layout's binding tags since there are no includes or id
        // lookups; slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LessonItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: container 5, title 7, icon 6, badge 3, subtitle 1,
        // status 2, count 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.cydelix.mobile.android.core.uilibrary.LessonItemListIconView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * There are no contained bindings here, so pending work means only a non-zero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters as follows: 14 lessonItem, 28 clickListener, 19 enabled, 27 position,
        // 25 iconClickListener, 11 lessonIcon. A null passed for 19 or 27 fails when unboxed by
        // the primitive cast.
        if (14 == variableId) {
            setLessonItem((com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState) variable);
        }
        else if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (27 == variableId) {
            setPosition((int) variable);
        }
        else if (25 == variableId) {
            setIconClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setLessonIcon((com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonItem(@Nullable com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState LessonItem) {
        this.mLessonItem = LessonItem;
        // Each setter follows the same pattern: store the value, set its own bit under the lock,
        // notify observers of its variable id, then request a rebind that runs executeBindings
        // later.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIconClickListener(@Nullable android.view.View.OnClickListener IconClickListener) {
        this.mIconClickListener = IconClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLessonIcon(@Nullable com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper LessonIcon) {
        this.mLessonIcon = LessonIcon;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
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
            // The flags are snapshotted and cleared under the lock. Bits added later to the local
            // copy never reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState LessonItem = this.mLessonItem;
        android.view.View.OnClickListener ClickListener = this.mClickListener;
        boolean Enabled = this.mEnabled;
        int Position = this.mPosition;
        android.view.View.OnClickListener IconClickListener = this.mIconClickListener;
        com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper LessonIcon = this.mLessonIcon;
        java.lang.String itemListItemsReadyForReviewItemCountLessonItemListitemsreadyforreview = null;
        java.lang.String LessonIconContextGetStringLessonIconC = null;
        java.lang.String StringValueOfPosition = null;
        boolean LessonIconIsNull = false;
        boolean LessonItemDownloadStateReadyToDownload = false;
        boolean LessonItemDownloadStateDownloading = false;
        boolean LessonItemDownloadStateDisabled = false;
        boolean LessonItemDownloadStateDownloadingOrDisabled = false;
        int LessonIconComponent2 = 0;
        com.cydelix.mobile.android.core.presentation.state.DownloadState LessonItemDownloadState = null;
        boolean PositionGtN0 = false;
        int LessonItemDownloadSessionTextResource = 0;
        float LessonItemStatesViewDisabledAlpha05fAlpha10f = 0;
        int LessonIconViewVISIBLEViewGONE = 0;
        int LessonIconViewVISIBLEViewGONEComponent2 = 0;

        // Both the lessonItem bit and the full-refresh bit trigger reading the item, so the first
        // pass after construction reads it too.
        if ((dirtyFlags & 0x41L) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null lessonItem, the text resource stays 0, the state stays null and
                    // downloading stays false.
                    if (LessonItem != null) {
                        // read lessonItem.downloadSessionTextResource
                        LessonItemDownloadSessionTextResource = LessonItem.getDownloadSessionTextResource();
                        // read lessonItem.downloadState
                        LessonItemDownloadState = LessonItem.getDownloadState();
                        // read lessonItem.downloadState == com.cydelix.mobile.android.core.presentation.state.DownloadState.DOWNLOADING
                        LessonItemDownloadStateDownloading = LessonItemDownloadState == com.cydelix.mobile.android.core.presentation.state.DownloadState.DOWNLOADING;
                    }
                    // read lessonItem.downloadState == com.cydelix.mobile.android.core.presentation.state.DownloadState.READY_TO_DOWNLOAD
                    LessonItemDownloadStateReadyToDownload = LessonItemDownloadState == com.cydelix.mobile.android.core.presentation.state.DownloadState.READY_TO_DOWNLOAD;
                // Bit 0x800 (not downloading) marks that the DISABLED check is still needed. When
                // downloading, the later OR already yields true without it.
                if((dirtyFlags & 0x41L) != 0) {
                    if(LessonItemDownloadStateDownloading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

        }
        // Example: position 0 leaves the subtitle disabled with text "0"; position 3 enables it
        // with text "3".
        if ((dirtyFlags & 0x48L) != 0) {

                    // read position > 0
                    PositionGtN0 = (Position) > (0);
                    // read "" + position
                    StringValueOfPosition = ("" + Position);
        }
        // Position is part of this mask because the status plural text depends on it, even though
        // the visibility values do not.
        if ((dirtyFlags & 0x68L) != 0) {


            if ((dirtyFlags & 0x68L) != 0) {

                    // read lessonIcon == null
                    LessonIconIsNull = (LessonIcon) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(LessonIconIsNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Exactly one of 0x200 (read the ErrorMapper message) and 0x400 (build the plural
                // text) is set, so only the string that will be shown is computed.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (LessonIconIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read lessonIcon == null ? View.GONE : View.VISIBLE
                    LessonIconViewVISIBLEViewGONE = LessonIconIsNull ? View.GONE : View.VISIBLE;
                    // read lessonIcon == null ? View.VISIBLE : View.INVISIBLE
                    LessonIconViewVISIBLEViewGONEComponent2 = LessonIconIsNull ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Reached only when lessonItem was dirty and not downloading. It compares the same state
        // read above, null included.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read lessonItem.downloadState == com.cydelix.mobile.android.core.presentation.state.DownloadState.DISABLED
                    LessonItemDownloadStateDisabled = LessonItemDownloadState == com.cydelix.mobile.android.core.presentation.state.DownloadState.DISABLED;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                    // This null check always passes, since 0x200 is set only for a non-null
                    // lessonIcon. The message id is turned into text through the root view's
                    // context.
                    if (LessonIcon != null) {
                        // read lessonIcon.messageResource
                        LessonIconComponent2 = LessonIcon.getMessageId();
                    }
                    LessonIconContextGetStringLessonIconC = getRoot().getContext().getString(LessonIconComponent2);
        }
        // Position is the quantity that selects the plural form of
        // review_item_list_items_ready_for_review.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read position
                    itemListItemsReadyForReviewItemCountLessonItemListitemsreadyforreview = status.getResources().getQuantityString(R.plurals.review_item_list_items_ready_for_review, Position);
        }
        // DOWNLOADING gives true without the DISABLED check; DISABLED gives true via 0x800;
        // READY_TO_DOWNLOAD or a null state gives false. True dims the icon to 0.5 alpha, and
        // false keeps 1.0.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read downloading ? true : disabled
                    LessonItemDownloadStateDownloadingOrDisabled = LessonItemDownloadStateDownloading ? true : LessonItemDownloadStateDisabled;
                if ((dirtyFlags & 0x41L) != 0) {
                    if (LessonItemDownloadStateDownloadingOrDisabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read downloading or disabled ? 0.5f : 1.0f
                    LessonItemStatesViewDisabledAlpha05fAlpha10f = LessonItemDownloadStateDownloadingOrDisabled ? 0.5F : 1.0F;
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The title is enabled only for READY_TO_DOWNLOAD, so a DISABLED or DOWNLOADING item
            // shows a disabled title.
            this.title.setText(LessonItemDownloadSessionTextResource);
            this.title.setEnabled(LessonItemDownloadStateReadyToDownload);
            // The raw state, null included, is passed on to setDownloadState for the icon view.
            com.cydelix.mobile.android.core.presentation.view.LessonViewUtilsKt.setDownloadState(this.icon, LessonItemDownloadState);
            // View.setAlpha exists only from API level 11, hence the check of the device's SDK
            // level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.icon.setAlpha(LessonItemStatesViewDisabledAlpha05fAlpha10f);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The row click listener goes on the count view.
            this.count.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null lessonIcon gives badge GONE and subtitle VISIBLE. Otherwise the badge is
            // VISIBLE and the subtitle INVISIBLE, so the subtitle still keeps its layout space.
            this.badge.setVisibility(LessonIconViewVISIBLEViewGONE);
            this.subtitle.setVisibility(LessonIconViewVISIBLEViewGONEComponent2);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.count.setEnabled(Enabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null lessonIcon shows the plural text, otherwise the mapped message. The string
            // for the branch not taken stays null and is never used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, LessonIconIsNull ? itemListItemsReadyForReviewItemCountLessonItemListitemsreadyforreview : LessonIconContextGetStringLessonIconC);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.subtitle.setEnabled(PositionGtN0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, StringValueOfPosition);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The icon click listener is attached to the container view.
            this.container.setOnClickListener(IconClickListener);
        }
    }
}
