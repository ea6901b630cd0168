/*
 * Drives the invite-friends screen: three share actions, back navigation from the toolbar home
 * item, and a visibility value that depends on telephony support. Each share action goes through
 * shareApp, which loads the current language combination on an I/O thread, builds a subject and
 * body naming the language being learned, and hands them to the chosen ShareCommand on the main
 * thread. Failures reach the user as localized text through the listener given to
 * setErrorListener, if one is set. onScreenResumed records a screen view and recomputes visibility
 * each time the observed lifecycle resumes.
 */
package com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.device.TemplateFormatter;
import app.lesson.download2.LanguageCombinationSource;
import app.tracking.ScreenTracker;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.sharing.ShareCommand;
import com.cydelix.mobile.android.it.R;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InviteFriendsViewModelImpl implements InviteFriendsViewModel {

    private final Context context;
    private final BooleanCommand backNavigationUseCase;
    private final ShareCommand emailShareTarget;
    private final ShareCommand smsShareTarget;
    private final ShareCommand googleShareTarget;

    /**
     * Optional and replaceable at any time; shareApp reads it only when a result arrives, so
     * messages go to whichever listener is set at that moment and are dropped if it is null.
     */
    private Function1<String, Unit> errorListener;
    private final LanguageCombinationSource languageCombinationRepository;
    private final ScreenTracker sessionManager;
    /**
     * Starts as VISIBLE, so bound views show until the first resume checks for telephony support.
     */
    private final ObservableInt visibility = new ObservableInt(View.VISIBLE);

    InviteFriendsViewModelImpl(Context context,
                               BooleanCommand backNavigationUseCase,
                               ShareCommand emailShareTarget,
                               ShareCommand smsShareTarget,
                               ShareCommand googleShareTarget,
                               LanguageCombinationSource languageCombinationRepository,
                               ScreenTracker sessionManager) {
        this.context = context;
        this.backNavigationUseCase = backNavigationUseCase;
        this.emailShareTarget = emailShareTarget;
        this.smsShareTarget = smsShareTarget;
        this.googleShareTarget = googleShareTarget;
        this.languageCombinationRepository = languageCombinationRepository;
        this.sessionManager = sessionManager;
    }

    @Override
    public void setErrorListener(Function1<String, Unit> errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void shareViaSms() {
        shareApp(smsShareTarget, R.string.invite_my_friends_no_sms_app_error_message, R.string.invite_my_friends_sms_unknown_error_message);
    }

    @Override
    public ObservableInt getVisibility() {
        return visibility;
    }

    @Override
    public void shareViaEmail() {
        shareApp(emailShareTarget, R.string.invite_my_friends_no_email_app_error_message, R.string.invite_my_friends_email_unknown_error_message);
    }


    /**
     * Runs only when this object is registered as an observer of a lifecycle, and the check
     * repeats on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        sessionManager.trackInvitationForm();
        // Only visible on devices with telephony support
        boolean hasTelephonyFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        visibility.set(hasTelephonyFeature ? View.VISIBLE : View.GONE);
    }

    @Override
    public void shareViaGoogle() {
        shareApp(googleShareTarget, R.string.invite_my_friends_no_google_app_error_message, R.string.invite_my_friends_google_unknown_error_message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here; the back command's result is returned as-is,
        // and any other item returns false so the caller can handle it.
        if (item.getItemId() == android.R.id.home) {
            return backNavigationUseCase.execute();
        }
        return false;
    }

    private void shareApp(ShareCommand target, int errorMessageNoApp, int errorMessageUnknown) {
        // Language data is fetched on the I/O scheduler and observed on the main thread, where the
        // share command and the error listener run.
        languageCombinationRepository.get()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(languageCombination -> {
                    String emailSubject = TemplateFormatter.formatString(context, R.string.invite_friends_email_subject, new String[]{languageCombination.getLearnLanguage()});
                    String emailText = TemplateFormatter.formatString(context, R.string.invite_friends_email_text, new String[]{languageCombination.getLearnLanguage()});
                    // apply returning false means no app could take the share; for shareViaSms,
                    // for example, the listener gets the
                    // invite_my_friends_no_sms_app_error_message text.
                    if (!target.apply(new ShareCommand.ShareContent(emailSubject, emailText))) {
                        // Copied to a local so the null check and the call use the same listener
                        // even if setErrorListener replaces it in between.
                        Function1<String, Unit> errorListener = this.errorListener;
                        if (errorListener != null) {
                            errorListener.invoke(context.getString(errorMessageNoApp));
                        }
                    }
                }, throwable -> {
                    // A failed lookup gets this channel's generic message and the cause is logged;
                    // the share target is never called in this case.
                    Function1<String, Unit> errorListener = this.errorListener;
                    if (errorListener != null) {
                        errorListener.invoke(context.getString(errorMessageUnknown));
                    }
                    Timber.e(throwable, "Failed to get language combination while sharing the app");
                });
    }
}
