/*
 * Draws concentric stroked circles from the view's centre that grow by a random step on every 50
 * ms tick and fade as they near the edge. run() is the tick. It spawns a circle every
 * spawnInterval ticks while animating, grows and culls the radii, invalidates, and reposts itself
 * on the handler. That handler is created only by setAnimating(true), so that call must come
 * before any tick. draw() paints from the same circleRadii list.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import app.resources.AttrIds;
import app.device2.DensityUtils;

import java.util.ArrayList;

public class RippleView extends View implements Runnable {
  private ArrayList<Float> circleRadii;
  private int ticksUntilSpawn = 0;
  public int spawnInterval = 12;
  private int initialRadius = 0;
  public float expansionRate = 0.61f;
  Handler handler;
  private boolean animating;

  public RippleView(Context context) {
    super(context);

    initCircles();
  }

  private void initCircles() {
    circleRadii = new ArrayList<>();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);

    Paint paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(ContextCompat.getColor(getContext(), AttrIds.trainerPrimary));
    paint.setAntiAlias(true);
    paint.setStrokeWidth(DensityUtils.dpToPx(2.0f, getContext()));

    int width = getWidth();
    int height = getHeight();

    final float maxRadius = Math.min(width, height) / 2 - 2; // Substract for stroke
    if (maxRadius <= 0) return; // Too small to display
    for (Float radius : circleRadii) {
      if (radius > maxRadius) continue;

      float normalizedRadius = radius / maxRadius;
      // Alpha falls with the square of the radius fraction: at half of maxRadius, fadeOut is 1 -
      // 0.25 = 0.75, giving alpha 191.
      float fadeOut = (float) Math.max(0, 1 - Math.pow(normalizedRadius, 2)); // Let's try a square decay for the alpha.
      paint.setAlpha((int) (255 * fadeOut));

      canvas.drawCircle(width / 2f, height / 2f, radius, paint);
    }
  }

  @Override
  public void run() {
    float radiusLimit = Math.min(getWidth(), getHeight()) / 2;

    if (animating) {
      ticksUntilSpawn--;
      if (ticksUntilSpawn <= 0) {
        circleRadii.add((float) initialRadius);
        ticksUntilSpawn = spawnInterval;
      }
    }

    for (int i = 0; i < circleRadii.size(); i++) {
      float radius = circleRadii.get(i);
      float maxSpeedPercent = 102.0f;
      // With the default expansionRate of 0.61 this is (int) 62.22 = 62, so each tick adds a
      // random step in [0, 0.62) pixels.
      int maxPercent = (int) (expansionRate * maxSpeedPercent);

      radius = (float) (radius + Math.random() * maxPercent / 100.0);
      // The radius is reinserted at the same index only if it still fits. Otherwise i is
      // decremented so the element that shifted into slot i is not skipped.
      circleRadii.remove(i);
      if (radius <= radiusLimit) {
        circleRadii.add(i, radius);
      } else {
        i--;
      }
    }

    invalidate();

    if (animating || circleRadii.size() > 0) {
      handler.postDelayed(this, 50);
    }
  }

  public void setAnimating(boolean animating) {
    this.animating = animating;

    if (this.animating) {
      ticksUntilSpawn = 0;

      if (handler == null) {
        handler = new Handler();
      }
      handler.removeCallbacks(this);
      handler.postDelayed(this, 50);
    } else {
      // Clear remaining circles
      circleRadii.clear();

      // Redraw once so the cleared circles disappear
      if (handler != null) {
        handler.post(this);
      }
    }
  }

  public void setInitialRadius(int initialRadius) {
    this.initialRadius = initialRadius;
  }
}
