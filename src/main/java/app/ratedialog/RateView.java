package app.ratedialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cydelix.mobile.android.it.R;

/**
 * The rate popup View. It shows three screens for the user to rate.
 *
 */
@SuppressLint("ViewConstructor")
class RateView extends LinearLayout implements View.OnClickListener {
  /**
   * Contains the listener listening for user actions.
   */
  private RateViewListener listener;
  /**
   * The View containing the the dialog.
   */
  private View dialogView;
  /**
   * The current screen being displayed.
   */
  private RateScreen screen = RateScreen.ENTRY_QUESTION_SCREEN;

  /**
   * Constructor that manages the initialization of the View.
   *
   * @param context is a reference to the caller's Context.
   * @param listener is a reference to the object that listens for click events.
   */
  public RateView(Context context, RateViewListener listener) {
    super(context);
    this.listener = listener;
    initViews();
  }

  /**
   * Initializes visual components.
   */
  private void initViews() {
    // Attaches the layout to this view. The setScreen and findViewById calls below need it in
    // place.
    inflate(getContext(), R.layout.babbelrate_view, this);
    // Fills in the entry texts and image. The field already holds this value, but the views start
    // empty.
    setScreen(RateScreen.ENTRY_QUESTION_SCREEN);

    ((ImageView) findViewById(R.id.dialog_view_close)).setColorFilter(
        androidx.core.content.ContextCompat.getColor(getContext(), R.color.dialog_negative_button_text_states));

    findViewById(R.id.dialog_view_close).setOnClickListener(this);
    findViewById(R.id.dialog_negative_button).setOnClickListener(this);
    findViewById(R.id.dialog_positive_button).setOnClickListener(this);
    findViewById(R.id.cydelix_dialog_background).setOnClickListener(this);
    // Makes the dialog take its own clicks. onClick has no branch for this id, so they do nothing.
    findViewById(R.id.cydelix_rate_dialog).setOnClickListener(this);
    dialogView = findViewById(R.id.cydelix_rate_dialog);
  }

  /**
   * Handles what to do when a click event occurs from the root layout outside the dialog.
   */
  private void onBackgroundClick() {
    if (listener == null) {
      return;
    }
    // RateDialog reports the current screen and then dismisses.
    listener.onOutsideTapped();
  }

  private void onCloseClick() {
    if (listener == null) {
      return;
    }
    listener.onCloseRequested();
  }

  /**
   * Handles what to do when click event occurs from the negative button.
   */
  private void onNegativeButtonClick() {
    if (listener != null) {
      // The listener sees the screen at tap time. The switch happens later, when the flip calls
      // back.
      listener.onNegativeClick(screen);
    }

    //so far only the first screen has a click that changes the screen
    if (screen == RateScreen.ENTRY_QUESTION_SCREEN) {
      // Negative on the entry screen leads to feedback. On the other two screens the screen stays
      // as it is.
      FlipAnimator.flip(dialogView, new FeedbackScreenCallback(this));
    }
  }

  /**
   * Handles what to do when click event occurs from the positive button.
   */
  private void onPositiveButtonClick() {
    if (listener != null) {
      listener.onPositiveClick(screen);
    }

    if (screen == RateScreen.ENTRY_QUESTION_SCREEN) {
      // Positive on the entry screen leads to rating.
      FlipAnimator.flip(dialogView, new RatingScreenCallback(this));
    }
  }

  /**
   * Show the Entry Screen copywriting and images.
   */
  private void showEntryScreen() {
    ((TextView) findViewById(R.id.cydelix_rate_view_title)).setText(
        R.string.cydelix_rate_us_entry_title);
    ((TextView) findViewById(R.id.cydelix_rate_text)).setText(R.string.cydelix_rate_us_entry_text);
    ((TextView) findViewById(R.id.dialog_negative_button)).setText(
        R.string.cydelix_rate_us_entry_negative);
    ((TextView) findViewById(R.id.dialog_positive_button)).setText(
        R.string.cydelix_rate_us_entry_positive);
    ((ImageView) findViewById(R.id.cydelix_rate_image)).setImageResource(R.drawable.rateus_initial);
  }

  /**
   * Show the Feedback Screen copywriting and images.
   */
  private void showFeedbackScreen() {
    ((TextView) findViewById(R.id.cydelix_rate_view_title)).setText(
        R.string.cydelix_rate_us_feedback_title);
    ((TextView) findViewById(R.id.cydelix_rate_text)).setText(R.string.cydelix_rate_us_feedback_text);
    ((TextView) findViewById(R.id.dialog_negative_button)).setText(
        R.string.cydelix_rate_us_feedback_negative);
    ((TextView) findViewById(R.id.dialog_positive_button)).setText(
        R.string.cydelix_rate_us_feedback_positive);
    ((ImageView) findViewById(R.id.cydelix_rate_image)).setImageResource(R.drawable.rateus_feedback);
  }

  /**
   * Show the Rating Screen copywriting and images.
   */
  private void showRatingScreen() {
    ((TextView) findViewById(R.id.cydelix_rate_view_title)).setText(
        R.string.cydelix_rate_us_review_title);
    ((TextView) findViewById(R.id.cydelix_rate_text)).setText(R.string.cydelix_rate_us_review_text);
    ((TextView) findViewById(R.id.dialog_negative_button)).setText(
        R.string.cydelix_rate_us_review_negative);
    ((TextView) findViewById(R.id.dialog_positive_button)).setText(
        R.string.cydelix_rate_us_review_positive);
    ((ImageView) findViewById(R.id.cydelix_rate_image)).setImageResource(R.drawable.rateus_rate);
  }

  /**
   * Returns the currently active screen.
   *
   * @return an Enum indicating which screen is being shown.
   */
  public RateScreen getScreen() {
    return screen;
  }

  /**
   * Handles all click events.
   *
   * @param view is a reference to the View representing the widget clicked.
   */
  @Override public void onClick(View view) {
    // Any other id, such as the dialog itself, is ignored.
    if (view.getId() == R.id.cydelix_dialog_background) {
      onBackgroundClick();
    } else if (view.getId() == R.id.dialog_view_close) {
      onCloseClick();
    } else if (view.getId() == R.id.dialog_negative_button) {
      onNegativeButtonClick();
    } else if (view.getId() == R.id.dialog_positive_button) {
      onPositiveButtonClick();
    }
  }

  /**
   * Updates the View state according to the State requested.
   *
   * @param screen is an Enum with the screen that you want to show.
   */
  final void setScreen(RateScreen screen) {
    // Stored before the views are filled, so getScreen already returns the new screen.
    this.screen = screen;
    switch (screen) {
      case ENTRY_QUESTION_SCREEN: {
        showEntryScreen();
        break;
      }
      case FEEDBACK_PROMPT_SCREEN: {
        showFeedbackScreen();
        break;
      }
      case RATING_PROMPT_SCREEN: {
        showRatingScreen();
        break;
      }
    }
  }

  /**
   * Returns the view containing the actual dialog.
   *
   * @return a View representing the Dialog.
   */
  public View getDialogView() {
    return this.dialogView;
  }
}
