/*
 * Drives the rating dialog. showPrompt asks the RateUs library to check an event limit, with this
 * presenter as the callback, and onResult then creates, wires and shows a RateDialog. Each dialog
 * listener method logs a dialog event and reports a prompt and response pair. The final answers
 * also dismiss the dialog: accepting feedback opens contact support, and accepting the rating
 * opens the store for this app's package. The dialog field is set in onResult and read on
 * dismissal.
 */
package com.cydelix.mobile.android.core.presentation.rating2;

import android.app.Activity;
import android.content.Context;

import app.ratedialog.RateDialog;
import app.ratedialog.RateDialogListener;
import app.ratedialog.RateScreen;
import app.navigation.store.GoPlayStoreCommand;

import com.cydelix.mobile.android.core.presentation.support.commands.ContactSupportCommand;
import com.cydelix.mobile.android.core.presentation.rating.RatingPrompt;
import com.cydelix.mobile.android.core.presentation.rating.RatingResponse;
import com.cydelix.mobile.android.core.presentation.rating.ResponseListener;
import rateus.events.Event;
import rateus.events.EventType;
import rateus.events.PromptCallback;
import rateus.events.RateUs;

/**
 * Presenter for the rating prompt. Depending on the user's answers it opens the Play Store or contact support,
 * and reports every answer to the response listener.
 */
public class RatingPromptPresenter implements PromptCallback, RateDialogListener {
    /**
     * These strings match the messages logged when feedback or a rating is accepted, and
     * showPrompt passes them to checkEventLimit.
     */
    private static final String[] acceptedMessages = {"feedback accepted", "rating accepted"};
    private RateDialog dialog;
    private final Activity activity;
    private final GoPlayStoreCommand eventLogger;
    private final ContactSupportCommand navigator;
    private final ResponseListener responseRecorder;

    public RatingPromptPresenter(Context context, GoPlayStoreCommand eventLogger, ContactSupportCommand navigator, ResponseListener responseRecorder) {
        // The context must be an Activity, or this cast throws ClassCastException; both the dialog
        // and the package name come from it.
        this.activity = (Activity) context;
        this.eventLogger = eventLogger;
        this.navigator = navigator;
        this.responseRecorder = responseRecorder;
    }

    /**
     * Needs dialog to have been set by onResult; it is null until then.
     */
    private void dismissDialog() {
        this.dialog.dismiss();
    }

    @Override
    public void onResult(String eventMsg) {
        timber.log.Timber.d("onEventCountMatched %s", eventMsg);
        // Any failure while building or showing the dialog is logged and sent to Crashlytics
        // instead of being thrown, so the caller sees no exception.
        try {
            dialog = new RateDialog(activity);
            dialog.setListener(this);
            dialog.show();
            RateUs.logDialogShown();
        } catch (Exception e) {
            timber.log.Timber.e("onEventCountMatched - error %s", e.getMessage());
            com.crashlytics.android.Crashlytics.logException(e);
        }
    }


    @Override
    public void onFeedbackShown() {
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "feedback accepted"));
        // The dialog is dismissed before contact support opens, and the response is reported last.
        this.dismissDialog();
        navigator.execute();
        responseRecorder.onResponse(RatingPrompt.WRITE_FEEDBACK, RatingResponse.YES);

    }

    @Override
    public void onEntryShown() {
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "user likes it"));
        // Neither entry callback dismisses the dialog; they only log and report the answer.
        responseRecorder.onResponse(RatingPrompt.DO_YOU_ENJOY_CYDELIX, RatingResponse.YES);
    }

    @Override
    public void onEntryDismissed() {
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "User does not like it"));
        responseRecorder.onResponse(RatingPrompt.DO_YOU_ENJOY_CYDELIX, RatingResponse.NO);
    }

    @Override
    public void onRatingShown() {
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "rating accepted"));
        this.dismissDialog();

        eventLogger.accept(new GoPlayStoreCommand.Args(activity.getPackageName()));
        responseRecorder.onResponse(RatingPrompt.RATE_US, RatingResponse.YES);
    }

    @Override
    public void onFeedbackDismissed() {
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "feedback denied"));
        this.dismissDialog();
        responseRecorder.onResponse(RatingPrompt.WRITE_FEEDBACK, RatingResponse.NO);
    }

    public void showPrompt() {
        // Passes this presenter as the callback, so the library reports back through onResult; the
        // numeric limits are passed on unchanged.
        RateUs.checkEventLimit(this, "lesson completion", 3, 30, acceptedMessages);
    }

    @Override
    public void onDismissedOn(RateScreen rateScreen) {
        // Only the entry screen case logs a library event; a RateScreen value without a case
        // reports nothing.
        switch (rateScreen) {
            case ENTRY_QUESTION_SCREEN:
                RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "dialog dismissed"));
                responseRecorder.onResponse(RatingPrompt.DO_YOU_ENJOY_CYDELIX, RatingResponse.DISMISSED);

                break;
            case RATING_PROMPT_SCREEN:
                responseRecorder.onResponse(RatingPrompt.RATE_US, RatingResponse.DISMISSED);
                break;
            case FEEDBACK_PROMPT_SCREEN:
                responseRecorder.onResponse(RatingPrompt.WRITE_FEEDBACK, RatingResponse.DISMISSED);

        }

    }

    @Override
    public void onDismissed() {
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "rating denied"));
        this.dismissDialog();
        responseRecorder.onResponse(RatingPrompt.RATE_US, RatingResponse.NO);

    }


}
