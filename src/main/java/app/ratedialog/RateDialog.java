/*
 * Hosts the rate view in a full-window translucent dialog, slides its inner card in on show and
 * out on dismiss, and turns the view's taps into listener events keyed by the current screen.
 * Closing, outside taps and cancel all report the screen showing at that moment.
 */
package app.ratedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import rateus.events.RateUs;

/**
 * Rate dialog implementation.
 *
 */

public class RateDialog extends Dialog implements RateViewListener {

  private RateView rateView;
  private RateDialogListener listener;

  public RateDialog(Context context) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar);
    rateView = new RateView(getContext(), this);
    setContentView(rateView);
  }

  private void slideIn() {
    // Starts one parent height below its place and slides up to rest over 500 ms.
    Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
        Animation.RELATIVE_TO_PARENT, 1, Animation.ABSOLUTE, 0);

    animation.setDuration(500);
    rateView.getDialogView().startAnimation(animation);
  }

  private void slideOut() {
    Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
        Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 1);

    animation.setDuration(500);
    // Keeps the card off screen after the slide, so it does not jump back during the wait before
    // the real dismiss.
    animation.setFillAfter(true);
    rateView.getDialogView().startAnimation(animation);
  }

  @Override public void onOutsideTapped() {
    if (listener != null) {
      listener.onDismissedOn(rateView.getScreen());
    }
    this.dismiss();
  }

  @Override public void onCloseRequested() {
    if (listener != null) {
      listener.onDismissedOn(rateView.getScreen());
    }

    this.dismiss();
  }

  @Override public void onPositiveClick(RateScreen screen) {
    if (listener == null) {
      return;
    }

    switch (screen) {
      case ENTRY_QUESTION_SCREEN:
        listener.onEntryShown();
        break;
      case FEEDBACK_PROMPT_SCREEN:
        listener.onFeedbackShown();
        break;
      case RATING_PROMPT_SCREEN:
        listener.onRatingShown();
        break;
    }
  }

  @Override public void onNegativeClick(RateScreen screen) {
    if (listener == null) {
      return;
    }

    switch (screen) {
      case ENTRY_QUESTION_SCREEN:
        listener.onEntryDismissed();
        break;
      case FEEDBACK_PROMPT_SCREEN:
        listener.onFeedbackDismissed();
        break;
      case RATING_PROMPT_SCREEN:
        // A negative tap on the rating screen reports onDismissed, not a rating-specific method.
        listener.onDismissed();
        break;
    }
  }

  @Override public void cancel() {
    // On Android, cancel also goes through dismiss, so this path slides the card out too; the
    // screen is reported afterwards.
    super.cancel();
    if (listener == null) {
      return;
    }

    listener.onDismissedOn(rateView.getScreen());
  }

  @Override public void dismiss() {
    // The Handler binds to the calling thread's looper; the real dismiss waits 500 ms, the
    // slide-out length, so the window closes as the card leaves.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        RateDialog.super.dismiss();
      }
    }, 500);
    slideOut();
  }

  @Override public void show() {
    super.show();
    slideIn();

    // Shown events are only logged when a listener has been set.
    if (listener == null) {
      return;
    }
    RateUs.logDialogShown();
  }

  public RateDialog setListener(RateDialogListener listener) {
    this.listener = listener;
    return this;
  }
}
