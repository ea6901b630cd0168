/*
 * Shows one of three icons according to its state and, only in RECORD with a level above zero,
 * draws a ring inside its bounds whose thickness follows that level. setState swaps the drawable
 * and clears the level outside RECORD, setPercentage clamps the level, and both call invalidate so
 * onDraw repaints with the shared paint.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cydelix.mobile.android.it.R;

/**
 * Round audio button of the trainers. IDLE offers to play, PLAY shows that audio is playing and
 * RECORD shows the microphone; while recording, a ring around the button grows with the
 * loudness set through {@link #setPercentage(float)}.
 */
public class AudioButton extends AppCompatImageView {

    public enum AudioButtonState {
        IDLE, PLAY, RECORD
    }

    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AudioButtonState state = AudioButtonState.IDLE;
    private float percentage;

    public AudioButton(Context context) {
        this(context, null);
    }

    public AudioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        levelPaint.setStyle(Paint.Style.STROKE);
        levelPaint.setColor(ContextCompat.getColor(context, R.color.trainerActionPrimary));
        // The field already starts as IDLE, but this call is what loads the play icon into the
        // view.
        setState(AudioButtonState.IDLE);
    }

    public AudioButtonState getState() {
        return state;
    }

    public void setState(AudioButtonState state) {
        this.state = state;
        switch (state) {
            case IDLE:
                setImageResource(R.drawable.ic_play);
                break;
            case PLAY:
                setImageResource(R.drawable.ic_pause);
                break;
            case RECORD:
                setImageResource(R.drawable.icon_micro);
                break;
        }
        // Clearing the level here means a later switch back to RECORD shows no ring until a new
        // level arrives.
        if (state != AudioButtonState.RECORD) {
            percentage = 0;
        }
        invalidate();
    }

    /**
     * Loudness from 0 to 1; shown only while recording.
     */
    public void setPercentage(float percentage) {
        // Clamped, so for example 1.4 is stored as 1 and -0.2 as 0.
        this.percentage = Math.max(0f, Math.min(1f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == AudioButtonState.RECORD && percentage > 0) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            // The stroke is centred on the circle, so radius minus half the stroke keeps it inside
            // the view: for 100 by 80 pixels and level 0.5, radius is 40, stroke 4 and circle
            // radius 38.
            float stroke = radius * 0.2f * percentage;
            levelPaint.setStrokeWidth(stroke);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke / 2f, levelPaint);
        }
    }
}
