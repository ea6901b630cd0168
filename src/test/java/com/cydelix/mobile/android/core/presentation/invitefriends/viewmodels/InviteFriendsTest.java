/*
 * Checks the error path of sharing by e-mail. With no app registered for plain-text send intents,
 * shareViaEmail reports the missing-mail-app string resource through the view model's error
 * listener. Setup stores a language pair, builds the view model over a MainActivity and collects
 * every reported message in order.
 */
package com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.it.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppGraph;
import testing.AppRunner;

/**
 * K2 invite friends: without a mail app, sharing by e-mail tells the user so (InviteFriendsFaultTest covers
 * sharing with a mail app).
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private InviteFriendsViewModelImpl screen;
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", false, false)).blockingGet();
        screen = app.inviteFriendsViewModel(Robolectric.buildActivity(MainActivity.class).get());
        // The Kotlin function listener must return Unit; each message is appended so the first one
        // can be compared below.
        screen.setErrorListener(message -> {
            errors.add(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void withoutAMailAppTheScreenSaysSo() {
        // No resolve info is added here, so the package manager finds no app for the send intent.
        screen.shareViaEmail();

        assertTrue(AppRunner.waitFor(() -> !errors.isEmpty()));
        assertEquals(application.getString(R.string.invite_my_friends_no_email_app_error_message), errors.get(0));
    }
}
