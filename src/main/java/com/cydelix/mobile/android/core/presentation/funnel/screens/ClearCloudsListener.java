/*
 * An animation listener that stops the four cloud views and hides their container once the
 * animation it watches ends. The start and repeat callbacks do nothing.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.Animation;

import com.cydelix.mobile.android.it.R;

class ClearCloudsListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;

    ClearCloudsListener(FunnelSpinningGlobeScreen screen2, View view2) {
        this.screen = screen2;
        this.view = view2;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // Each cloud's own animation is cleared first so it stops moving. The container is then
        // set to 8 (View.GONE), which removes it from layout as well as from view.
        this.view.findViewById(R.id.cloudView0).clearAnimation();
        this.view.findViewById(R.id.cloudView1).clearAnimation();
        this.view.findViewById(R.id.cloudView2).clearAnimation();
        this.view.findViewById(R.id.cloudView3).clearAnimation();
        this.view.findViewById(R.id.cloudViews).setVisibility(8);
    }
}
