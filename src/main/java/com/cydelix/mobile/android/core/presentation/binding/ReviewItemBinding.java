/*
 * Declares the views and variable slots for a list item with a progress bar, an icon, a circular
 * avatar, a title and a subtitle, and leaves variable handling to a subclass. The constructor only
 * stores the five views. Each abstract setter pairs with one of the protected fields below.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.core.presentation.state.MediaMetadataState;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReviewItemBinding extends ViewDataBinding {

    protected ReviewItemBinding(Object bindingComponent, View rootView, int localFieldCount
        ,ProgressBar progressBar,ImageView icon,CircleImageView avatar,TextView title,TextView subtitle
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.progressBar = progressBar;
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * These fields start null, or 0 for mPosition, until the matching setter stores a value;
     * mAudioPlayer is typed as ImageLoaderFactory.
     */
    protected ImageLoaderFactory mAudioPlayer;
    protected MediaMetadataState mItem;
    protected View.OnClickListener mPlayClickListener;
    protected View.OnClickListener mStopClickListener;
    protected int mPosition;
    // variables
    public abstract void setPlayClickListener(View.OnClickListener playClickListener);
    public abstract void setAudioPlayer(ImageLoaderFactory audioPlayer);
    public abstract void setItem(MediaMetadataState item);
    public abstract void setStopClickListener(View.OnClickListener stopClickListener);
    public abstract void setPosition(int position);
    // views
    public final ProgressBar progressBar;
    public final ImageView icon;
    public final CircleImageView avatar;
    public final TextView title;
    public final TextView subtitle;
}
