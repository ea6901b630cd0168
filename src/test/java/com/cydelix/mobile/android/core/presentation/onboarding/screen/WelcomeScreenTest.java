package com.cydelix.mobile.android.core.presentation.onboarding.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydelix.mobile.android.core.presentation.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInBackend;
import testing.AppRunner;

/**
 * B1 welcome screen: the funnel link brings an anonymous user to the welcome screen; "Start now" begins
 * the funnel (the questionnaire in this flavour), "Already have an account? Log in" opens the login.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {
    private StandInBackend backend;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("langapp://funnel"))
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(AppRunner.waitFor(() -> "WelcomeScreenView".equals(top())));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void startBeginsTheFunnel() {
        click("Start now");
        assertTrue(AppRunner.waitFor(() -> "FunnelQuestionnaireScreen".equals(top())));
    }

    @Test
    public void iHaveAnAccountOpensTheLogin() {
        click("Already have an account? Log in");
        assertTrue(AppRunner.waitFor(() -> "LoginFragment".equals(top())));
        assertEquals("LoginFragment", top());
    }

    private String top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1).getClass().getSimpleName();
    }

    private void click(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not shown in " + AppRunner.texts(activity), view != null && view.performClick());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
