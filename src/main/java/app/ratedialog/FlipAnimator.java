/*
 * Flips a view around its vertical axis in two 150 ms halves, accelerating from 0° to -90° and
 * then decelerating from 90° back to 0°, for 300 ms in all.
 */
package app.ratedialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

class FlipAnimator {

	static void flip(View view, final ScreenAction callback) {
		ObjectAnimator firstHalfAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, -90f);
		ObjectAnimator secondHalfAnimator = ObjectAnimator.ofFloat(view, "rotationY", 90f, 0f);

		// Only the first half carries the callback's listener; the second half has none.
		firstHalfAnimator.addListener(new FlipEndListener(callback));

		firstHalfAnimator.setInterpolator(new AccelerateInterpolator());
		secondHalfAnimator.setInterpolator(new DecelerateInterpolator());
		firstHalfAnimator.setDuration(150);
		secondHalfAnimator.setDuration(150);

		AnimatorSet purchaseRegistryAnimatorSet = new AnimatorSet();
		purchaseRegistryAnimatorSet.play(firstHalfAnimator).before(secondHalfAnimator);
		purchaseRegistryAnimatorSet.start();
	}
}
