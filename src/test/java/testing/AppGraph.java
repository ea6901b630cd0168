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

    // ---- reminders, review, background jobs (testsb) ----

    /** The stored current user (rx-preference "user"), refreshed from the API. */
    public app.alphabet.repository.UserRepositoryImpl users() {
        return get("userRepositoryImplProvider");
    }

    /** The current user's learning reminders (Realm). */
    public app.lesson.download2.LearningReminderListProvider reminders() {
        return get("learningReminderListProviderProvider");
    }

    /** Creates a reminder for the current user and sets its alarm (the add-reminder screen's use case). */
    public app.lesson.download2.LearningReminderScheduling createReminder() {
        return get("learningReminderSchedulingProvider");
    }

    /** Whether the reminders prompt may show (Home's check after a lesson). */
    public app.lesson.download2.RemindersPromptChecker remindersPromptChecker() {
        return get("remindersPromptCheckerProvider");
    }

    /** rx-preference "has_completed_lesson". */
    public com.f2prateek.rx.preferences2.Preference<Boolean> hasCompletedLesson() {
        return get("hasCompletedLessonFlagProvider");
    }

    /** rx-preference "download_content_strategy" (Settings' automatic download). */
    public com.f2prateek.rx.preferences2.Preference<com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode>
            downloadStrategy() {
        return get("provideDownloadStrategyProvider");
    }

    /** The review statistics (StatisticsApi), as the review tab loads them. */
    public app.lesson.download2.StatisticsFetcher statistics() {
        return get("statisticsFetcherProvider");
    }

    /** Whether the next review sessions of all three types are stored for offline use. */
    public app.lesson.download2.ReviewAvailabilityChecker reviewSessionsStored() {
        return get("reviewAvailabilityCheckerProvider");
    }

    /** Stores review results (Room review_vocabulary) and sends them. */
    public app.lesson.download2.VocabularyUpdater reviewResults() {
        return get("reviewVocabularyUpdaterProvider");
    }

    /** The next-lesson auto download (premium only), as reminder sync and login run it. */
    public app.lesson.download2.LearningRemindersSync lessonAutoDownload() {
        return get("lessonAutoDownloaderProvider");
    }

    /** Downloads the next review sessions when the network and Settings allow (the warm-up job's work). */
    public app.lesson.download2.ReviewSessionSync reviewSessionWarmup() {
        return get("reviewSessionSyncImplProvider");
    }

    /** Downloads the speech-recognition substitutions of the learn language (MainActivity runs it at start). */
    public app.lesson.download2.SpeechRecognizerSync speechFilesSync() {
        return get("speechRecognizerSyncProvider");
    }

    /** The stored speech-recognition substitutions the speaking exercises match with. */
    public app.lesson.download2.SpeechRecognitionSubstitutionsLoader speechSubstitutions() {
        return get("speechRecognitionSubstitutionsLoaderProvider");
    }

    /** The job creator BaseApplication registers with JobManager. */
    public com.evernote.android.job.JobCreator jobCreator() {
        try {
            java.lang.reflect.Method method = AppComponentImpl.class.getDeclaredMethod("getAppJobCreator");
            method.setAccessible(true);
            return (com.evernote.android.job.JobCreator) method.invoke(component);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A part of MainActivity's subcomponent (screens' view models), built for the activity as AndroidInjection does. */
    @SuppressWarnings("unchecked")
    private <T> T ofMainActivity(com.cydelix.mobile.android.core.presentation.MainActivity activity, String providerField) {
        try {
            Object subcomponent = this.<dagger.android.AndroidInjector.Factory<com.cydelix.mobile.android.core.presentation.MainActivity>>get(
                    "mainActivitySubcomponentBuilderProvider").create(activity);
            Field field = subcomponent.getClass().getDeclaredField(providerField);
            field.setAccessible(true);
            return ((Provider<T>) field.get(subcomponent)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("MainActivitySubcomponentImpl has no provider " + providerField, e);
        }
    }

    public com.cydelix.mobile.android.core.presentation.settings.viewmodel.AddEditReminderViewModelImpl addEditReminderViewModel(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "addEditReminderViewModelImplProvider");
    }

    public com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels.RemindersPromptViewModelImpl remindersPromptViewModel(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "remindersPromptViewModelImplProvider");
    }

    public com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModelImpl reviewManagerViewModel(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "reviewManagerViewModelImplProvider");
    }

    public com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModelImpl inviteFriendsViewModel(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "inviteFriendsViewModelImplProvider");
    }

    public com.cydelix.mobile.android.core.presentation.settings.viewmodel.MicrophoneSettingsViewModelImpl microphoneSettingsViewModel(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "microphoneSettingsViewModelImplProvider");
    }

    public com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModelImpl moreAppsViewModel(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "moreAppsViewModelImplProvider");
    }

    /** Profile's "Help": opens the Zendesk help center. */
    public com.cydelix.mobile.android.core.presentation.support.commands.ContactSupportCommand contactSupport() {
        return get("contactSupportCommandProvider");
    }

    /** rx-preference "speech_recognition_enabled" (the microphone on for speaking exercises). */
    public com.f2prateek.rx.preferences2.Preference<Boolean> speechRecognition() {
        return get("speechRecognitionFlagProvider");
    }

    /** The command that opens the product tour (OnboardingScreen) in the given activity. */
    public com.cydelix.mobile.android.core.presentation.onboarding.commands.OpenPathCommand productTour(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "openPathCommandProvider");
    }

    /** The command that opens the funnel's language selection (FunnelLanguageSelectionScreen) in the given activity. */
    public com.cydelix.mobile.android.core.presentation.navigation.commands.ProceedToFunnelCommand languageSelection(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "proceedToFunnelCommandProvider");
    }

    /** The command that opens the funnel's spinning globe (FunnelSpinningGlobeScreen) in the given activity. */
    public com.cydelix.mobile.android.core.presentation.navigation.commands.OpenSpinningGlobeCommand spinningGlobe(
            com.cydelix.mobile.android.core.presentation.MainActivity activity) {
        return ofMainActivity(activity, "openSpinningGlobeCommandProvider");
    }

    /**
     * A MainActivity (the launcher) with its own subcomponent, as AndroidInjection builds it, and the screens'
     * view models from that one subcomponent. The activity is attached and its fragment manager has its host,
     * but it is not created: navigation commits are recorded (fragmentNames) without running the fragments.
     */
    public Screens screens() {
        org.robolectric.shadows.ShadowContextImpl appContext = org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getBaseContext());
        appContext.setSystemService("com.cydelix.mobile.android.injector", component);
        com.cydelix.mobile.android.core.presentation.MainActivity activity =
                org.robolectric.Robolectric.buildActivity(com.cydelix.mobile.android.core.presentation.MainActivity.class).get();
        try {
            // What ComponentActivity.onCreate does first: restore saved state, then tell the context
            // listeners (FragmentActivity's attaches the fragment manager to its host).
            Field registry = androidx.activity.ComponentActivity.class.getDeclaredField("mSavedStateRegistryController");
            registry.setAccessible(true);
            ((androidx.savedstate.SavedStateRegistryController) registry.get(activity)).performRestore(null);
            Field helper = androidx.activity.ComponentActivity.class.getDeclaredField("mContextAwareHelper");
            helper.setAccessible(true);
            ((androidx.activity.contextaware.ContextAwareHelper) helper.get(activity)).dispatchOnContextAvailable(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return new Screens(activity, this.<dagger.android.AndroidInjector.Factory<com.cydelix.mobile.android.core.presentation.MainActivity>>get(
                "mainActivitySubcomponentBuilderProvider").create(activity));
    }

    /** See {@link #screens()}. */
    public static final class Screens {
        public final com.cydelix.mobile.android.core.presentation.MainActivity activity;
        private final Object subcomponent;

        Screens(com.cydelix.mobile.android.core.presentation.MainActivity activity, Object subcomponent) {
            this.activity = activity;
            this.subcomponent = subcomponent;
        }

        @SuppressWarnings("unchecked")
        private <T> T get(String providerField) {
            try {
                Field field = subcomponent.getClass().getDeclaredField(providerField);
                field.setAccessible(true);
                return ((Provider<T>) field.get(subcomponent)).get();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError("MainActivitySubcomponentImpl has no provider " + providerField, e);
            }
        }

        /** The class names of the fragments navigated to, oldest first (runs the pending commits). */
        public java.util.List<String> fragmentNames() {
            androidx.fragment.app.FragmentManager fragments = activity.getSupportFragmentManager();
            fragments.executePendingTransactions();
            java.util.List<String> names = new java.util.ArrayList<>();
            for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
                names.add(fragment.getClass().getSimpleName());
            }
            return names;
        }

        public com.cydelix.mobile.android.core.presentation.registration.viewmodels.RegistrationViewModelImpl registration() {
            return get("registrationViewModelImplProvider");
        }

        /** The e-mail form of the login screen. */
        public com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl2 emailLogin() {
            return get("loginViewModelImpl2Provider");
        }

        /** The provider part (Google, Facebook, register link) of the login screen. */
        public com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl login() {
            return get("loginViewModelImplProvider");
        }

        public com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetViewModelImpl passwordReset() {
            return get("passwordResetViewModelImplProvider");
        }

        public com.cydelix.mobile.android.core.presentation.sociallogin.GoogleSocialLoginFlow google() {
            return get("googleSocialLoginFlowProvider");
        }

        public com.cydelix.mobile.android.core.presentation.sociallogin.FacebookSocialLoginFlow facebook() {
            return get("facebookSocialLoginFlowProvider");
        }

        /** The log-out task (Settings' logout). */
        public com.cydelix.mobile.android.core.presentation.login.SocialLoginCoordinator logout() {
            return get("socialLoginCoordinatorProvider");
        }

        /** The paywall's view model (with a billing manager of its own). */
        public com.cydelix.mobile.android.core.presentation.purchase.viewmodels.PurchaseViewModelImpl purchase() {
            return get("purchaseViewModelImplProvider");
        }

        public com.cydelix.mobile.android.core.presentation.billing.BillingManagerImpl billing() {
            return get("billingManagerImplProvider");
        }

        public com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.SettingsViewModelImpl settings() {
            return get("settingsViewModelImplProvider");
        }

        public com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.LegalPageViewModelImpl legalPage() {
            return get("legalPageViewModelImplProvider");
        }

        // ---- version gate, funnel (testsc) ----

        /** The splash screen's view model (client config check and routing). */
        public com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels.SplashViewModelImpl splash() {
            return get("splashViewModelImplProvider");
        }

        /** The must-update screen's view model (its button opens the Play Store). */
        public com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppMustUpdateViewModelImpl mustUpdate() {
            return get("appMustUpdateViewModelImplProvider");
        }

        public com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelLanguageSelectionViewModelImpl
                funnelLanguageSelection() {
            return get("funnelLanguageSelectionViewModelImplProvider");
        }
    }

    /** The listener the app gave its Play Billing client: where the store reports purchase updates. */
    public com.android.billingclient.api.PurchasesUpdatedListener storePurchasesListener() {
        try {
            Object client = get("billingClientProvider");
            Field listener = client.getClass().getDeclaredField("purchasesUpdatedListener");
            listener.setAccessible(true);
            return (com.android.billingclient.api.PurchasesUpdatedListener) listener.get(client);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Emarsys push (BaseApplication starts it through getFeatureComponent().start()). */
    public app.inject.context.PushProviderImpl push() {
        return get("pushProviderImplProvider");
    }

    /** All trackers (own backend, Adjust, Facebook, Emarsys, Firebase), as the screens track. */
    public com.cydelix.mobile.android.core.common.tracking.CompositeEventTracker tracking() {
        return get("compositeEventTrackerProvider");
    }

    /** The own backend's buffered events (files tracker*) and the flusher that sends them (v1/events). */
    public com.cydelix.mobile.android.core.common.tracking.EventStorage trackedEventFiles() {
        return get("eventStorageProvider");
    }

    public com.cydelix.mobile.android.core.common.tracking.EventFlusher eventFlusher() {
        return get("eventFlusherProvider");
    }

    /** rx-preference "use_staging_environment" (Settings' developer switch). */
    public com.f2prateek.rx.preferences2.Preference<Boolean> stagingFlag() {
        return get("stagingFlagProvider");
    }

    /** The app's display locale (the activities' LocaleContextWrapper and the API calls use it). */
    public com.cydelix.mobile.android.core.data.local.LocaleProvider locale() {
        return get("defaultLocaleProviderProvider");
    }

    /** The API base URL the app's Retrofit uses. */
    public String apiBaseUrl() {
        return get("provideBaseUrlProvider");
    }

    /** Account type for routing (anonymous, user, customer, premium) from learn_languages[].premium. */
    public com.cydelix.mobile.android.core.presentation.routing.RoutingResolver accountTypes() {
        return get("routingResolverProvider");
    }

    /**
     * The stand-in account ana@example.com (en → ITA) created, logged in with its user stored, and the pair
     * stored, as after a login; returns the account's uuid.
     */
    public String logInNewAccount(stubs.server.StandInBackend backend) {
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        logIn("ana@example.com", "secret12");
        languageCombinations().fetch(new com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination(
                "en", "ITA", true, true)).blockingGet();
        users().fetchUser("en").blockingGet();
        return uuid;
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
