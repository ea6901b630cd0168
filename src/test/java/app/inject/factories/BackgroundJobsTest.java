/*
 * Runs the jobs that the app's job creator makes for each tag, against an account that has
 * finished one lesson. setUp stores the language pair, completes the lesson and sends the
 * completion, so four words are due. The tests check that the vocabulary job sends stored review
 * results and lowers the due count, that the content job deletes a file for another pair while the
 * current pair's graph stays, and that review warmup stores nothing on mobile data under
 * Wi-Fi-only downloading.
 */
package app.inject.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.data.realm.lesson.RealmGraph;
import app.di.module.AppFilesDirProvider;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * L3 background sync jobs (with G2's vocabulary sync and E2's review prefetch): the jobs BaseApplication's
 * AppJobCreator makes for the scheduled tags send the stored review results, delete old stored content while
 * the current course's stays, and download nothing on a network Settings' automatic download does not allow.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private StandInBackend backend;
    private AppGraph app;
    private String uuid;

    @Before
    public void setUp() throws Exception {
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        // Stored so jobs and tests that read the current pair find en and ITA.
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", false, false)).blockingGet();
        // Finishing "Hello and goodbye" makes its four words due for review.
        Lesson2 lesson = new Lesson2("en", "ITA", uuid, "2020-07-1", "ita-co-beginner", "ita-c-first-steps",
                "ita-l-hello", "", "", true, false, "", "ita-i-hello");
        app.lessons().completeLesson("en", "ITA", uuid, "2020-07-1", "ita-c-first-steps", lesson)
                .subscribeOn(Schedulers.io()).blockingAwait();
        // Awaited, so the completion has been sent before any test starts.
        app.sendUnsyncedCompletions().runTask().blockingAwait();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Runs the job as JobManager does for the request. */
    private static Job.Result run(Job job, JobRequest request) throws Exception {
        // Looks up the non-public Params constructor and opens it with setAccessible, to build
        // params from the request and an empty Bundle.
        Constructor<Job.Params> params = Job.Params.class.getDeclaredConstructor(JobRequest.class, Bundle.class);
        params.setAccessible(true);
        Job.Params p = params.newInstance(request, Bundle.EMPTY);
        // onRunJob is called on the concrete job type; any job that is neither of the first two is
        // cast to WarmupReviewSessionsJob.
        if (job instanceof SendReviewVocabularyUpdatesJob) return ((SendReviewVocabularyUpdatesJob) job).onRunJob(p);
        if (job instanceof DeleteUnusedContentJob) return ((DeleteUnusedContentJob) job).onRunJob(p);
        return ((WarmupReviewSessionsJob) job).onRunJob(p);
    }

    private static void network(int type) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Sets a connected active network of the given type on the shadow ConnectivityManager,
        // which is what the code then reads as the current network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private int due() {
        return app.statistics().get().blockingGet().getDueVocabularyCount();
    }

    private List<UserReviewedVocabulary> unsentResults() {
        // The DAO read runs on an io thread and the test waits for its result.
        return io.reactivex.Single.fromCallable(() -> app.reviewedVocabularyDao().getByLocale(uuid))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void theVocabularyJobSendsTheStoredReviewResults() throws Exception {
        // The four words of the finished lesson.
        assertEquals(4, due());
        // Two flashcard results, for two of those four words.
        io.reactivex.Completable.fromAction(() -> app.reviewedVocabularyDao().insertAll(List.of(
                new UserReviewedVocabulary("en", uuid, "ITA", "ita-it-ciao", ActivityType.FLASHCARD, 0),
                new UserReviewedVocabulary("en", uuid, "ITA", "ita-it-buongiorno", ActivityType.FLASHCARD, 0))))
                .subscribeOn(Schedulers.io()).blockingAwait();

        Job job = app.jobCreator().create(SendReviewVocabularyUpdatesJob.TAG);
        assertEquals(Job.Result.SUCCESS, run(job, new JobRequest.Builder(SendReviewVocabularyUpdatesJob.TAG).startNow().build()));

        // Waited for with AppRunner.waitFor, since the job returning SUCCESS does not show its
        // results are already gone.
        assertTrue("the results were not sent", AppRunner.waitFor(() -> unsentResults().isEmpty()));
        // 4 due minus 2 reviewed leaves 2.
        assertEquals(2, due());
    }

    @Test
    public void theUnusedContentJobDeletesOldStoredContentAndKeepsTheCurrentCourse() throws Exception {
        ApiLanguageCombination pair = app.languageCombinations().get().blockingGet();
        // The key of the graph for the stored pair, the content that has to stay.
        String key = RealmGraph.Companion.createPrimaryKey(pair.getLocale(), pair.getLearnLanguage(), uuid, "2020-07-1");
        // Fetched so the current pair's graph is in the Realm before the job runs.
        app.courses().getGraphInfo(pair.getLocale(), pair.getLearnLanguage(), uuid, "2020-07-1")
                .subscribeOn(Schedulers.io()).blockingGet();
        // A content file for another pair, created empty, which the job must delete.
        File old = new File(AppFilesDirProvider.provideAppFilesDir(RuntimeEnvironment.getApplication()),
                "courses/lesson-locale/en_spa_spa-i-hola.json");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());

        Job job = app.jobCreator().create(DeleteUnusedContentJob.TAG);
        assertEquals(Job.Result.SUCCESS, run(job, new JobRequest.Builder(DeleteUnusedContentJob.TAG).startNow().build()));

        assertTrue("the old content was not deleted", AppRunner.waitFor(() -> !old.exists()));
        try (Realm realm = Realm.getDefaultInstance()) {
            // The current pair's graph is still stored once.
            assertEquals(1, realm.where(RealmGraph.class).equalTo("primaryKey", key).findAll().size());
        }
    }

    @Test
    public void wifiOnlyDownloadsNothingOnMobileData() {
        network(ConnectivityManager.TYPE_MOBILE);
        // Wi-Fi-only downloading while the active network is mobile.
        app.downloadStrategy().set(AutoDownloadMode.AUTOMATIC_WIFI);

        // Runs the warmup directly and waits for it to complete.
        app.reviewSessionWarmup().get().blockingAwait();

        // No review sessions were stored.
        assertFalse(app.reviewSessionsStored().available().blockingGet());
    }
}
