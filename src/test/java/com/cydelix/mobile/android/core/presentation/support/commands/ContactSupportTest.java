package com.cydelix.mobile.android.core.presentation.support.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestUiConfig;

/**
 * K4 help and support: "Help" opens the help center as the signed-in user, and tickets written from it carry
 * the app version and the learn language.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportTest {
    /**
     * Activities started by the command are recorded on this application's shadow.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        app.users().refreshUser(uuid).blockingAwait();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", false, false)).blockingGet();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void helpOpensTheHelpCenterAsTheUserWithTheTicketFields() {
        app.contactSupport().execute();

        // peek leaves the intent queued, so the next line can still take it.
        assertTrue("the help center did not open",
                AppRunner.waitFor(() -> shadowOf(application).peekNextStartedActivity() != null));
        Intent helpCenter = shadowOf(application).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), helpCenter.getComponent().getClassName());
        // The identity set for the help center is anonymous and carries the signed-in account's
        // email.
        assertEquals("ana@example.com", ((zendesk.core.AnonymousIdentity) Zendesk.INSTANCE.getIdentity()).getEmail());

        @SuppressWarnings("unchecked")
        List<Object> configs = (List<Object>) helpCenter.getSerializableExtra("ZENDESK_UI_CONFIGS");
        Map<Long, String> fields = new java.util.HashMap<>();
        // Fields are collected by id, and a repeated id keeps its last value.
        for (CustomField field : ((RequestUiConfig) configs.get(0)).getCustomFields()) fields.put(field.getId(), field.getValue());
        // One field holds the app version, and the other holds a tag built from the learn language
        // ITA.
        assertEquals("20.29.1", fields.get(360000410968L));
        assertEquals("learning_lang_ita", fields.get(360000420627L));
    }
}
