// Stand-in for ScalableVideoView (not served): a TextureView that takes the raw video and its looping flag; no video decoder runs here, so the player is never reported prepared.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;
import java.io.IOException;

public class ScalableVideoView extends TextureView {
    private int rawResourceId;
    private boolean looping;
    private MediaPlayer.OnPreparedListener onPreparedListener;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Takes the raw resource as the video; an unknown id fails as with the real view. */
    public void setRawData(int id) throws IOException {
        getResources().getResourceName(id);
        rawResourceId = id;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Keeps the listener; without a decoder the video never becomes ready, so it is never called. */
    public void prepareAsync(MediaPlayer.OnPreparedListener listener) throws IllegalStateException {
        if (rawResourceId == 0) {
            throw new IllegalStateException("prepareAsync called before a data source was set");
        }
        onPreparedListener = listener;
    }
}
