/*
 * Draws a bitmap centered over a white disc with a 5px ring in the trainer primary color, and
 * sizes itself from the bitmap alone.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.resources.AttrIds;

public class CircleImageView2 extends View {

    private float radius;
    private Bitmap bitmap;
    private Paint paint;

    public CircleImageView2(Context context, BitmapDrawable bitmap) {
        super(context);
        this.bitmap = bitmap.getBitmap();
        paint = new Paint();
        // The radius is the larger bitmap side; for a 40x30 bitmap it is 40.
        radius = Math.max(this.bitmap.getWidth(), this.bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The center is offset by half the 5px stroke so the ring's outer half stays inside the
        // view; for radius 40 the center is (42.5, 42.5).
        float cx = radius + (5f / 2f);
        float cy = radius + (5f / 2f);

        paint.setColor(Color.WHITE);
        paint.setStyle(Style.FILL);
        // The white fill is drawn first so the ring and the bitmap sit on top of it.
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setColor(ContextCompat.getColor(getContext(), AttrIds.trainerPrimary));
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);
        canvas.drawCircle(cx, cy, radius, paint);

        canvas.drawBitmap(bitmap, cx - (bitmap.getWidth() / 2), cy
                - (bitmap.getHeight() / 2), null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is radius*2 plus the stroke width, 85 for a 40x30 bitmap, and the parent's
        // specs are ignored.
        int spec = MeasureSpec.makeMeasureSpec((int) (radius * 2 + 5),
                MeasureSpec.EXACTLY);
        setMeasuredDimension(spec, spec);
    }

}
