package scratchtestsd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.it.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTestsd {
    StandInBackend backend;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field f = com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewModelImpl.class.getDeclaredField("emailConfirmationShown"); f.setAccessible(true); f.set(null, true);
        backend = StandInBackend.startForApp();
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ita", true, true)).blockingGet();
        backend.createAccount("ana@example.com", "secret12", "en", "ita");
        app.logIn("ana@example.com", "secret12");
        app.users().fetchUser("en").blockingGet();
        activity = AppRunner.launch().get();
        AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start"));
    }

    @After
    public void tearDown() throws Exception {
        try { backend.shutdown(); } catch (Exception e) { }
    }

    void dump(String when) {
        AppRunner.waitFor(() -> false, 1500);
        System.out.println("== " + when + " frags=" + names(activity) + " texts=" + AppRunner.texts(activity));
        android.content.Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        System.out.println("   next activity: " + (next == null ? null : next + " " + next.getExtras()));
    }

    @Test
    public void start() throws Exception {
        click("Start");
        dump("after start");
        dump("after start 2");
    }

    @Test
    public void courses() throws Exception {
        activity.findViewById(R.id.action_courses).performClick();
        dump("courses");
        click("Six to ten");
        dump("courses locked lesson");
    }

    @Test
    public void profile() throws Exception {
        activity.findViewById(R.id.action_profile).performClick();
        dump("profile");
    }

    void click(String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        System.out.println("click " + text + " -> " + v);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) { View r = find(g.getChildAt(i), text); if (r != null) return r; }
        }
        return null;
    }

    static String names(MainActivity a) {
        StringBuilder b = new StringBuilder();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            b.append(f.getClass().getSimpleName()).append("[");
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) b.append(c.getClass().getSimpleName()).append(",");
            b.append("] ");
        }
        return b.toString();
    }
}
