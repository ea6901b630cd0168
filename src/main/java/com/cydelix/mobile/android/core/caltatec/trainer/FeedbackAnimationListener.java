/*
 * When a GroupSortTrainer feedback animation ends, this shows the current item's info text in the
 * popup and advances only after the popup is dismissed. It advances at once when the text is null
 * or empty.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.view.animation.Animation;

/**
 * Post animation listener that shows the current item's info text, if any, before moving on to the next item.
 */
class FeedbackAnimationListener implements Animation.AnimationListener {

    final GroupSortTrainer host;

    FeedbackAnimationListener(GroupSortTrainer host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(final Animation animation) {}

    @Override
    public void onAnimationRepeat(final Animation animation) {}

    @Override
    public void onAnimationEnd(final Animation animation) {
        String infoText = host.currentItem.getInfoText();

        if (infoText != null && !infoText.isEmpty()) {
            host.infoPopup.setDismissListener(() -> {
                // The listener is cleared first so that a later dismissal of the popup cannot
                // advance a second time.
                host.infoPopup.setDismissListener(null);
                host.showNextItem();
            });
            host.infoPopup.showTextWithIcon(infoText, false);
        } else {
            host.showNextItem();
        }
    }

}
