/*
 * Loads the Terms page through the legal page view model and compares the local file it points to
 * with what the backend serves. shownPage builds a new view model on each call, waits for a
 * non-empty file URL and reads that file as UTF-8. The offline test loads the page once with the
 * backend running, shuts the backend down, loads again and expects the same text.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.LegalPageScreenState;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import legal.page.LegalPage;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;
import testing.FieldRecorder;

/**
 * H5 legal pages: Terms are fetched in the user's language, kept as a local file and shown from it; once
 * fetched, the page still shows when the server cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private String shownPage() throws Exception {
        FieldRecorder<LegalPageScreenState> page = new FieldRecorder<>();
        LegalPageViewModelImpl legal = app.screens().legalPage();
        legal.observePageState(page);
        legal.loadPage(LegalPage.TERMS);
        // An empty URL does not count as loaded, so the wait lasts until a file has been written.
        assertTrue(AppRunner.waitFor(() -> page.last() != null && !page.last().getFileUrl().isEmpty()));
        // The state holds a file URI, and URI.create with File turns it into a path that can be
        // read.
        return new String(Files.readAllBytes(new File(URI.create(page.last().getFileUrl())).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void termsAreShownFromTheirLocalCopy() throws Exception {
        String served;
        // Try-with-resources closes the response once its body has been read as a string.
        try (Response response = app.unsignedClient().newCall(
                new Request.Builder().url("https://about.example/en/terms/embed.html").build()).execute()) {
            served = response.body().string();
        }

        assertEquals(served, shownPage());
    }

    @Test
    public void aFetchedPageStillShowsOffline() throws Exception {
        // The first load writes the local file that the second load must read.
        String online = shownPage();
        backend.shutdown();

        assertEquals(online, shownPage());
    }
}
