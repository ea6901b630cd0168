/*
 * Checks that sharing an invitation by e-mail starts an app chooser that wraps the invitation,
 * once the package manager knows an app for plain-text send intents. Setup stores an
 * English/Italian language pair, builds the invite view model over a MainActivity and records
 * every error message it reports. The test registers a mail app, collects RxJava errors and calls
 * shareViaEmail. It waits up to five seconds for a started activity, an error or a crash, then
 * inspects the chooser's wrapped intent.
 */
package com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowResolveInfo;

import testing.AppGraph;
import testing.AppRunner;

/**
 * K2 invite friends: with a mail app installed, "share by e-mail" opens the app chooser with the
 * invitation, started from MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteByEmailTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private InviteFriendsViewModelImpl screen;
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", false, false)).blockingGet();
        screen = app.inviteFriendsViewModel(Robolectric.buildActivity(MainActivity.class).get());
        screen.setErrorListener(message -> {
            errors.add(message);
            // The listener is a Kotlin function type, so the Java lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void shareByEmailOpensTheChooserWithTheInvitation() {
        // Without this resolve entry the package manager finds no mail app, and the view model
        // reports an error instead of opening the chooser.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("plain/text"),
                ShadowResolveInfo.newResolveInfo("Mail", "com.example.mail", "com.example.mail.Compose"));

        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors are sent to this list, so a failure inside the share chain ends the wait
        // and shows up in the assertion message.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        screen.shareViaEmail();

        // The wait's result is not asserted; if no chooser started, the null check below reports
        // the errors and crashes that were seen.
        AppRunner.waitFor(() -> shadowOf(application).peekNextStartedActivity() != null || !errors.isEmpty()
                || !crashes.isEmpty(), 5000);
        Intent chooser = shadowOf(application).getNextStartedActivity();
        assertNotNull("no app chooser; errors " + errors + ", crashes " + crashes, chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent invitation = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(invitation);
        String subject = invitation.getStringExtra(Intent.EXTRA_SUBJECT);
        String text = invitation.getStringExtra(Intent.EXTRA_TEXT);
        // Both texts must have had the language placeholder filled in from the stored pair.
        assertFalse(subject, subject.contains("{language}"));
        assertFalse(text, text.contains("{language}"));
        assertTrue(subject, subject.startsWith("Learn "));
        assertTrue(errors.isEmpty());
    }

}
