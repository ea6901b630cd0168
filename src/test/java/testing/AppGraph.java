package testing;

import android.app.Application;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LessonRepository;
import app.alphabet.repository.SessionStore;
import app.caltatec.completions.storage.CompletionsDao;
import app.caltatec.completions.storage.LessonDao;
import app.clock.ClockImpl;
import app.lesson.download.MediaDownloader;
import app.lesson.download2.CompletableTask;
import app.lesson.download2.StorageCleaner;

import com.cydelix.mobile.android.core.presentation.di.AppComponentImpl;
import com.cydelix.mobile.android.core.presentation.lessonsupport.RealmSetupKt;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The app's own object graph (AppComponentImpl, as BaseApplication builds it), so that tests reach
 * the pieces wired exactly as the program wires them. Only this class names the component's fields.
 */
public final class AppGraph {
    /** The stand-in servers log every request; only their warnings are of interest. */
    private static final Logger SERVER_LOG = Logger.getLogger("okhttp3.mockwebserver.MockWebServer");

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    private final Object component;

    public AppGraph() {
        this(RuntimeEnvironment.getApplication());
    }

    public AppGraph(Application application) {
        component = AppComponentImpl.builder().application(application).build();
        // Like the app, a test never closes its database; CloseGuard would report each one.
        dalvik.system.CloseGuard.setEnabled(false);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String providerField) {
        try {
            Field field = AppComponentImpl.class.getDeclaredField(providerField);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("AppComponentImpl has no provider " + providerField, e);
        }
    }

    public ClockImpl clock() {
        return get("clockImplProvider");
    }

    /** The in-memory session the signing interceptor reads. */
    public SessionStore sessions() {
        return get("sessionRepositoryProvider");
    }

    /** The stored auth (rx-preference "auth"). */
    public AuthRepository auth() {
        return get("authRepositoryImpl2Provider");
    }

    /** The login calls of the backend. */
    public app.auth.login.AuthRepository login() {
        return get("asLanguageSourceProvider");
    }

    public OkHttpClient unsignedClient() {
        return get("createUnsignedClientProvider");
    }

    /** An API interface on the signed client, as AppModule's provide methods create them. */
    public <T> T signedApi(Class<T> api) {
        return this.<Retrofit>get("withClientProvider").create(api);
    }

    /** An API interface on the unsigned client (login, session, ...). */
    public <T> T unsignedApi(Class<T> api) {
        return this.<Retrofit>get("createRetrofitProvider").create(api);
    }

    /** user_state.db3's user_completions, as AppModule builds the database. */
    public CompletionsDao completionsDao() {
        return get("provideStatsDaoProvider");
    }

    /** user_state.db3's review_vocabulary. */
    public LessonDao reviewedVocabularyDao() {
        return get("provideDownloadDaoProvider");
    }

    /** The chosen display/learn language pair (rx-preference "language_combination"). */
    public LanguageCombinationRepository languageCombinations() {
        return get("languageCombinationRepositoryImplProvider");
    }

    /** The current lesson (rx-preference "current_lesson"). */
    public CurrentLessonStore currentLessons() {
        return get("currentLessonRepositoryProvider");
    }

    /** The cleaner BaseApplication runs at start. */
    public StorageCleaner storageCleaner() {
        return get("storageCleanerImplProvider");
    }

    /** The learning graph: Realm cache, API, local completions. */
    public GraphStore courses() {
        return get("courseRepositoryProvider");
    }

    /** Lesson content (Realm cache, API) and lesson completions. */
    public LessonRepository lessons() {
        return get("lessonRepositoryImplProvider");
    }

    /** Downloads a lesson's images and sounds. */
    public MediaDownloader lessonMedia() {
        return get("lessonMediaDownloaderProvider");
    }

    /** The work of the SendUnsyncedCompletions job. */
    public CompletableTask sendUnsyncedCompletions() {
        return get("completionsSyncerProvider");
    }

    /** Logs in with e-mail and password and stores the auth, as the login screen does. */
    public void logIn(String email, String password) {
        auth().saveAuth(login().authenticateBasic(email, password, "en").blockingGet()).blockingAwait();
    }

    /** Sets Realm up as BaseApplication does, with nothing stored. */
    public static void emptyRealm() {
        RealmSetupKt.setupRealm(RuntimeEnvironment.getApplication());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    /** Stops the app's clock at the given time (ClockImpl's frozen time, which has no setter). */
    public void freezeClock(java.time.Instant at) {
        try {
            Field frozenTime = ClockImpl.class.getDeclaredField("frozenTime");
            frozenTime.setAccessible(true);
            frozenTime.setLong(clock(), at.toEpochMilli());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
