/*
 * Rotates a view about the vertical axis through a given pivot, interpolating the angle between
 * two values. The trainer uses it to flip a list button. The Camera is created in initialize,
 * which the animation framework calls before applying any transformation.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CardFlipAnimation extends Animation {

   	private Camera camera;

   	private final float rotationXFrom = 0f;
   	private final float rotationXTo = 0f;
   	private final float rotationYFrom;
   	private final float rotationYTo;
   	private final float pivotX;
   	private final float pivotY;

   	public CardFlipAnimation(float rotationYFrom, float rotationYTo, float pivotX, float pivotY) {
   		this.rotationYFrom = rotationYFrom;
   		this.rotationYTo = rotationYTo;
   		this.pivotX = pivotX;
   		this.pivotY = pivotY;
   	}

   	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		// For example, a rotation from 0 to 180 at interpolated time 0.5 gives 90 degrees. The X
		// rotation stays 0 because both of its bounds are 0.
		float rotationY = rotationYFrom + ((rotationYTo - rotationYFrom) * interpolatedTime);
		float rotationX = rotationXFrom + ((rotationXTo - rotationXFrom) * interpolatedTime);

		float centerX = pivotX;
		float centerY = pivotY;
		Camera camera = this.camera;

		Matrix matrix = transformation.getMatrix();

		// save and restore stop each frame's rotation from adding to the previous frame's.
		camera.save();
		camera.rotateY(rotationY);
		camera.rotateX(rotationX);
		camera.getMatrix(matrix);
		camera.restore();

		// Moves the pivot to the origin before the rotation and back afterwards, so the view turns
		// about (pivotX, pivotY) rather than its top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

}
