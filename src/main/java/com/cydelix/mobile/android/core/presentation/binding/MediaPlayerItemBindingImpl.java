/*
 * Binds a media-player row onto the view fields of ReviewItemBinding: a progress bar, an icon, a
 * circular avatar image, and title and subtitle texts. Setters for the item state, the image
 * loader passed to setAudioPlayer, the play and stop listeners and a position each set one dirty
 * bit (0x1, 0x2, 0x4, 0x8, 0x10; 0x20 means everything) and request a rebind. executeBindings
 * reads the MediaMetadataState only for outputs whose inputs changed. It then pushes the texts,
 * the play or pause drawable, the listeners and the avatar image.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.it.R;

public class MediaPlayerItemBindingImpl extends ReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x20, which every mask
     * in executeBindings includes.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MediaPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no includes or id lookups; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: progress bar 5, icon 4, avatar 1, title 2, subtitle 3.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.progressBar.setTag(null);
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work is just a non-zero flag word.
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
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 30 item, 23 image loader, 8 play listener, 10 stop listener, 22 position; other ids
        // return false. A null for 22 fails on the int cast.
        if (30 == variableId) {
            setItem((com.cydelix.mobile.android.core.presentation.state.MediaMetadataState) variable);
        }
        else if (23 == variableId) {
            setAudioPlayer((app.media.image.ImageLoaderFactory) variable);
        }
        else if (8 == variableId) {
            setPlayClickListener((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setStopClickListener((View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cydelix.mobile.android.core.presentation.state.MediaMetadataState Item) {
        this.mItem = Item;
        // Like every setter here, it sets only its own bit, so executeBindings touches only the
        // views that depend on this value.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAudioPlayer(@Nullable app.media.image.ImageLoaderFactory AudioPlayer) {
        this.mAudioPlayer = AudioPlayer;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPlayClickListener(@Nullable android.view.View.OnClickListener PlayClickListener) {
        this.mPlayClickListener = PlayClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setStopClickListener(@Nullable android.view.View.OnClickListener StopClickListener) {
        this.mStopClickListener = StopClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so bits set by setters during
            // binding wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cydelix.mobile.android.core.presentation.state.MediaMetadataState Item = this.mItem;
        app.media.image.ImageLoaderFactory AudioPlayer = this.mAudioPlayer;
        android.view.View.OnClickListener StopClickListener = this.mStopClickListener;
        android.view.View.OnClickListener PlayClickListener = this.mPlayClickListener;
        int Position = this.mPosition;
        java.lang.String ItemLearningText = null;
        boolean ItemPlayButtonPressed = false;
        android.graphics.drawable.Drawable iconAndroidDrawableIcInfoWhiteAndroidDrawableIcErrorRecordExt = null;
        com.cydelix.mobile.android.commons.media.entities.ImageDescriptor ItemImage = null;
        java.lang.String ItemReferenceText = null;

        // The outer mask adds 0x2 so that a new image loader alone reloads the avatar without
        // recomputing the texts or the drawable.
        if ((dirtyFlags & 0x23L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null item, the texts stay null and playButtonPressed stays false, so
                    // the play drawable is chosen.
                    if (Item != null) {
                        // read item.learningText
                        ItemLearningText = Item.getLearningText();
                        // read item.playButtonPressed
                        ItemPlayButtonPressed = Item.getPlayButtonPressed();
                        // read item.referenceText
                        ItemReferenceText = Item.getReferenceText();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(ItemPlayButtonPressed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.playButtonPressed ? @drawable/ic_review_media_player_pause : @drawable/ic_review_media_player_play
                    iconAndroidDrawableIcInfoWhiteAndroidDrawableIcErrorRecordExt = ItemPlayButtonPressed ? ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.ic_review_media_player_pause) :  ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.ic_review_media_player_play);
            }

                // Read on item or loader changes. A null item leaves the image descriptor null for
                // loadMediaImage.
                if (Item != null) {
                    // read item.image
                    ItemImage = Item.getImage();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The play listener is attached to the whole row; the stop listener below goes on the
            // icon.
            this.rootLayout.setOnClickListener(PlayClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidDrawableIcInfoWhiteAndroidDrawableIcErrorRecordExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemLearningText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ItemReferenceText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.icon.setOnClickListener(StopClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.progressBar.setVisibility(Position);
        }
        // Runs last, with the loader and the image descriptor both current, whenever either has
        // changed.
        if ((dirtyFlags & 0x23L) != 0) {

            com.cydelix.mobile.android.core.presentation.view.LessonViewUtilsKt.loadMediaImage(this.avatar, AudioPlayer, ItemImage);
        }
    }
}
