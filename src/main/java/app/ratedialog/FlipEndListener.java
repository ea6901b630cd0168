package app.ratedialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener on the first half of a flip. Runs the callback once the view is edge-on.
 */
class FlipEndListener extends AnimatorListenerAdapter {

	final ScreenAction callback;

	FlipEndListener(ScreenAction callback) {
		this.callback = callback;
	}

	@Override public void onAnimationEnd(Animator animation) {
		callback.onAnimationEnd();
	}
}
