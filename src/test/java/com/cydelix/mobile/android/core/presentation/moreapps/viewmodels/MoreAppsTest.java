/*
 * Checks the more-apps view model's adapter and its store links. After the screen is resumed, the
 * test waits for the adapter to hold items. For each position it creates a row, binds it, clicks
 * it and reads the store URI that the click started. Every URI must share the app family's store
 * prefix, none may point at this Italian app, and openEnglishApp must open the English app's page.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppGraph;
import testing.AppRunner;

/**
 * K3 more apps: the screen lists the other single-language apps (not this Italian one), each opening its Play
 * Store page, and promotes the multi-language app.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Takes the oldest started activity off the queue, so each call must follow exactly one click
     * or store action.
     */
    private String nextStorePage() {
        return shadowOf(application).getNextStartedActivity().getData().toString();
    }

    @Test
    public void listsTheOtherLanguageAppsWithTheirStorePages() {
        MoreAppsViewModelImpl screen = new AppGraph().moreAppsViewModel(Robolectric.buildActivity(MainActivity.class).get());
        OlasRecyclerViewAdapter apps = screen.getAdapter();

        screen.onScreenResumed();

        assertTrue("no apps listed", AppRunner.waitFor(() -> apps.getItemCount() > 0));
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < apps.getItemCount(); i++) {
            // Each position gets a fresh holder that is bound and clicked in turn; a plain
            // FrameLayout is enough as the parent for inflating a row.
            RecyclerView.ViewHolder row = apps.onCreateViewHolder(new FrameLayout(application), 0);
            apps.onBindViewHolder(row, i);
            row.itemView.performClick();
            pages.add(nextStorePage());
        }
        assertTrue(pages.toString(), pages.stream().allMatch(page -> page.startsWith("market://details?id=com.cydelix.mobile.android.")));
        assertFalse(pages.toString(), pages.contains("market://details?id=com.cydelix.mobile.android.it"));

        // The loop has already drained every started activity, so the next one read comes from
        // this call.
        screen.openEnglishApp();
        assertEquals("market://details?id=com.cydelix.mobile.android.en", nextStorePage());
    }
}
