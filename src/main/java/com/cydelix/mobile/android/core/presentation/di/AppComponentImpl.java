package com.cydelix.mobile.android.core.presentation.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import api.learneditems.LearnedItemsApi;
import api.learneditems.LearnedItemsClientImpl;
import api.learneditems.SessionHolderFactory;
import app.alphabet.repository.AlphabetLoader;
import app.alphabet.repository.ApiClientFactory;
import app.alphabet.repository.AuthFactory;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.CourseRepository;
import app.alphabet.repository.CurrentLessonFactory;
import app.alphabet.repository.CurrentLessonRepository;
import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LanguageCombinationRepositoryImpl;
import app.alphabet.repository.LessonRepository;
import app.alphabet.repository.LessonRepositoryFactory;
import app.alphabet.repository.LessonRepositoryImpl;
import app.alphabet.repository.ReviewRepository;
import app.alphabet.repository.ReviewRepositoryFactory;
import app.alphabet.repository.ReviewSessionRepository;
import app.alphabet.repository.SessionRepository;
import app.alphabet.repository.SessionStore;
import app.auth.login.AuthApi;
import app.auth.login.AuthRepository;
import app.auth.login.AuthRepositoryFactory;
import app.auth.login.AuthRepositoryImpl;
import app.aws.AwsSigningConfig;
import app.cache.store.Store;
import app.cache.store.realm.CourseStore;
import app.cache.store.realm.ModelStore;
import app.cache.store.realm.ReminderStore;
import app.caltatec.completions.storage.CompletionRepositoryFactory;
import app.caltatec.completions.storage.CompletionsDao;
import app.caltatec.completions.storage.CompletionsRepository;
import app.caltatec.completions.storage.CompletionsStore;
import app.caltatec.completions.storage.LessonDao;
import app.client.shared.platform.lib.domain.core.MediaDownloadTaskFactory_Factory;
import app.client.shared.platform.lib.domain.core.ReviewTaskCache_Factory;
import app.clock.Clock;
import app.clock.ClockImpl;
import app.clock.RepositoryFactory;
import app.data.learneditems.LastUpdatedPrefFactory;
import app.data.learneditems.LearnedItemsRepositoryImpl;
import app.data.realm.lesson.Tutorial;
import app.data.remote.api.ActiveCourseApi;
import app.data.remote.api.ActiveCourseRepository;
import app.data.remote.api.ActiveCourseRepositoryFactory;
import app.data.remote.api.ApiLoaderFactory;
import app.data.remote.api.ContentReleaseApi;
import app.data.remote.api.ContentReleaseRepository;
import app.data.remote.api.CourseRepositoryFactory;
import app.data.remote.api.HistoryRepositoryFactory;
import app.data.remote.api.LearnLanguageApi;
import app.data.remote.api.LearnLanguageGraphRepository;
import app.data.remote.api.SessionApi;
import app.data.remote.api.SessionService;
import app.data.remote.api.SessionServiceImpl;
import app.data.remote.api.VocabularyApi;
import app.data.remote.api.VocabularyDataSource;
import app.data.remote.api.VocabularyRepository;
import app.data.remote.api.VocabularyRepositoryFactory;
import app.device.AndroidDeviceInfo;
import app.device.AndroidDeviceInfoFactory;
import app.device.AppInfo;
import app.device.AppInfoFactory;
import app.device.BuildAppInfo;
import app.device.DefaultUserAgentProvider;
import app.device.DeviceIdentifier;
import app.device.DeviceIdentifierFactory;
import app.device.DeviceIdentifierImpl;
import app.device.DeviceInfo;
import app.device.SpeechConfigFactory;
import app.device.UserAgentSource;
import app.device2.DeviceName;
import app.device2.DeviceNameSource;
import app.device2.LocaleProvider;
import app.device2.SharedFactory;
import app.device2.SystemLocaleProvider;
import app.device2.SystemLocaleProviderFactory;
import app.di.factory.core.DownloadManager;
import app.di.factory.core.DownloadTaskFactory;
import app.di.factory.core.MediaDownloadTaskFactory;
import app.di.factory.core.Review;
import app.di.factory.core.ReviewTaskCache;
import app.di.factory.reminder.CaltaTecEvent;
import app.di.factory.reminder.CaltaTecEventHandler;
import app.di.factory.reminder.CaltaTecEventHandler_Factory;
import app.di.factory.reminder.DownloadContentTracker;
import app.di.factory.reminder.DownloadContentTracker_Factory;
import app.di.factory.reminder.ReminderChangeListener;
import app.di.module.ActiveCoursesDirFactory;
import app.di.module.ApiServiceFactory;
import app.di.module.AppDatabaseFactory;
import app.di.module.AppFilesDirProvider;
import app.di.module.ArticleServiceFactory;
import app.di.module.AuthPreferenceFactory;
import app.di.module.CourseDaoFactory;
import app.di.module.CourseServiceFactory;
import app.di.module.CoursesDirFactory2;
import app.di.module.CurrentLessonPrefFactory;
import app.di.module.DataStoreProvider;
import app.di.module.DatabaseCacheProvider;
import app.di.module.DatabaseDaoProvider;
import app.di.module.DownloadFlagProvider;
import app.di.module.FilesDirProvider;
import app.di.module.FirstFlagFactory;
import app.di.module.GraphsDirFactory;
import app.di.module.LanguageCombinationsProvider;
import app.di.module.LanguageSourceFactory;
import app.di.module.LessonServiceFactory;
import app.di.module.LevelServiceFactory;
import app.di.module.LocaleFlagFactory;
import app.di.module.ProgressApiProvider;
import app.di.module.SecondFlagFactory;
import app.di.module.SettingsStoreProvider;
import app.di.module.SharedPreferencesProvider;
import app.di.module.StatsDaoFactory;
import app.di.module.StorageFileProvider;
import app.di.module.SyncServiceProvider;
import app.di.module.TempFileProvider;
import app.di.module.ThirdFlagFactory;
import app.di.module.TrainerServiceFactory;
import app.di.module.UserApiProvider;
import app.di.modules.LocalStorageFactory;
import app.di.modules.RemoteDataSourceFactory;
import app.di.modules.SchedulerFactory;
import app.inject.context.PushProvider;
import app.inject.context.PushProviderImpl;
import app.inject.factories.ContentPreferenceWarmupScheduler;
import app.inject.factories.SendReviewVocabularyUpdatesJob;
import app.inject.factories.SendUnsyncedCompletionsJob;
import app.inject.factories.WarmupReviewSessionsJob;
import app.inject.factories.WarmupReviewSessionsJobScheduler;
import app.inject.session.factory.ActivityTrackerFactory;
import app.inject.session.factory.FunnelEvents;
import app.inject.session.factory.LessonEvents;
import app.inject.session.factory.LessonSessionEvents;
import app.inject.session.factory.LessonSessionTracker;
import app.inject.session.factory.LessonSessionTrackerFactory;
import app.inject.session.factory.LessonTracker;
import app.inject.session.factory.LessonTrackerFactory;
import app.inject.session.factory.SessionComponent;
import app.inject.session.factory.SessionComponentFactory;
import app.inject.session.factory.TrackingEventsHolder;
import app.inject.session.factory.VocabularyReviewEvents;
import app.inject.session.factory.VocabularyReviewTracker;
import app.inject.session.factory.VocabularyReviewTrackerFactory;
import app.learning.platform.AndroidConnectivityChecker;
import app.learning.platform.ConnectivityChecker;
import app.learning.platform.ConnectivityNetworkFactory;
import app.learning.platform.DefaultMediaPlayerFactory;
import app.learning.platform.EmptyInstanceFactory;
import app.learning.platform.MediaPlayerFactory;
import app.learning.platform.ReminderSchedulerFactory;
import app.learning.platform.SingleThreadItemSoundPlayer;
import app.lesson.control.LessonControl;
import app.lesson.control.LessonControlImpl;
import app.lesson.control.LessonControlImplFactory;
import app.lesson.download.LessonMediaDownloader;
import app.lesson.download.MediaDownloader;
import app.lesson.download2.AvailabilityProvider;
import app.lesson.download2.CompletableTask;
import app.lesson.download2.CompletionsSyncer;
import app.lesson.download2.CompletionsSyncerFactory;
import app.lesson.download2.ContentSessionFactory;
import app.lesson.download2.CourseContentFactory;
import app.lesson.download2.CurrentLessonManager;
import app.lesson.download2.CurrentLessonManagerFactory;
import app.lesson.download2.DownloadReviewSessionUseCase;
import app.lesson.download2.GetNextLessonUseCase;
import app.lesson.download2.LanguageCombinationFetcher;
import app.lesson.download2.LanguageCombinationFetcherFactory;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LearnedItemsRepository;
import app.lesson.download2.LearnedItemsRepositoryFactory;
import app.lesson.download2.LessonDownloadUseCase;
import app.lesson.download2.LessonDownloadUseCaseImpl;
import app.lesson.download2.LessonDownloadUseCaseImplFactory;
import app.lesson.download2.NextLessonProvider;
import app.lesson.download2.ReviewAlphabetUpdater;
import app.lesson.download2.ReviewAvailabilityChecker;
import app.lesson.download2.ReviewAvailabilityCheckerFactory;
import app.lesson.download2.ReviewSessionDownloadUseCase;
import app.lesson.download2.ReviewSessionLoaderFactory;
import app.lesson.download2.ReviewSessionSyncImpl;
import app.lesson.download2.ReviewVocabularyUpdater;
import app.lesson.download2.ReviewVocabularyUpdaterFactory;
import app.lesson.download2.SessionRefresher;
import app.lesson.download2.SessionRefresherImpl;
import app.lesson.download2.SessionRefresherImplFactory;
import app.lesson.download2.SettingsFactory;
import app.lesson.download2.StorageCleanerImpl;
import app.lesson.download2.StorageCleanerImplFactory;
import app.lesson.download2.SubstitutionsFactory;
import app.lesson.download2.UpdateReviewVocabularyUseCase;
import app.lesson.download2.UpdateUserAlphabetUseCase;
import app.lesson.download2.UpdateUserAlphabetUseCaseImpl;
import app.lesson.download2.VocabularyUpdater;
import app.lesson.remote.LessonDataSource;
import app.lesson.remote.LessonRemoteDataSource;
import app.lesson.remote.LessonService;
import app.lesson.remote.ServiceFactory;
import app.media.cache.MediaCache;
import app.media.config.MediaConfig;
import app.mobile.client.android.core.data.sync.SettingsProvider;
import app.net.session.AuthSession;
import app.net.session.ServerClockFactory;
import app.net.session.ServerDateInterceptor;
import app.net.session.ServerDateInterceptorFactory;
import app.net.session.UserAgentInterceptor;
import app.network.di.AdjustFactory;
import app.network.di.ApiBaseUrlFactory;
import app.network.di.BooleanPreferenceFactory;
import app.network.di.ClientFactory;
import app.network.di.ConnectivityManagerFactory;
import app.network.di.DownloadStrategyFactory;
import app.network.di.HourlyBackoffFactory;
import app.network.di.InterceptorFactory;
import app.network.di.RetrofitCloneFactory;
import app.network.di.RetrofitFactory;
import app.network.di.ServerSelectorFactory;
import app.network.di.SigningConfigFactory;
import app.network.di.TrackersListFactory;
import app.network.di.TrackingAdapterFactory;
import app.network.di.TrackingEventAdapterFactory;
import app.network.di.TrackingRetrofitFactory;
import app.network.di.TrackingServiceFactory;
import app.network.session.ApiSessionTokenProvider;
import app.network.session.ApiSessionTokenProviderFactory;
import app.player.di.ControllerFactory;
import app.player.di.ProviderModule;
import app.player.di.RendererFactory;
import app.resources.SpeechRecognitionSelectionSubcomponent;
import caltatec.trainer.launch.TrainerLauncher;
import caltatec.trainer.launch.TrainerLauncherFactory;
import caltatec.trainer.launch.TrainerNavigator;
import com.adjust.sdk.AdjustConfig;
import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivity;
import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivityMembersInjector;
import com.cydelix.mobile.android.core.common.tracking.CompositeEventTracker;
import com.cydelix.mobile.android.core.common.tracking.CompositeEventTrackerFactory;
import com.cydelix.mobile.android.core.common.tracking.DefaultFirebaseWrapper;
import com.cydelix.mobile.android.core.common.tracking.DeviceInfoFactory;
import com.cydelix.mobile.android.core.common.tracking.EmarsysEventTracker;
import com.cydelix.mobile.android.core.common.tracking.EventFlusher;
import com.cydelix.mobile.android.core.common.tracking.EventFlusherFactory;
import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.EventStorage;
import com.cydelix.mobile.android.core.common.tracking.EventStorageFactory;
import com.cydelix.mobile.android.core.common.tracking.EventTracker;
import com.cydelix.mobile.android.core.common.tracking.EventTracker2;
import com.cydelix.mobile.android.core.common.tracking.FirebaseEventTracker;
import com.cydelix.mobile.android.core.common.tracking.FirebaseTracker;
import com.cydelix.mobile.android.core.common.tracking.FirebaseWrapper;
import com.cydelix.mobile.android.core.common.tracking.OptOutFlagFactory;
import com.cydelix.mobile.android.core.common.tracking.SanitizingEventTracker;
import com.cydelix.mobile.android.core.common.tracking.SanitizingEventTrackerFactory;
import com.cydelix.mobile.android.core.common.tracking.Startable;
import com.cydelix.mobile.android.core.common.tracking.TrackerFactory;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustSdk;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustSdkImpl;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustSdkImpl_Factory;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustTracker;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustTrackerImpl;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustTrackerImpl_Factory;
import com.cydelix.mobile.android.core.common.tracking.api.EventsApi;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookLoggerProvider;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookLoggerProviderImpl;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookLoggerProviderImpl_Factory;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookTracker;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookTrackerImpl;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookTrackerImpl_Factory;
import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.startup.StartupTask;
import com.cydelix.mobile.android.core.common.tracking.startup.StartupTaskImpl;
import com.cydelix.mobile.android.core.common.tracking.startup.StartupTaskImpl_Factory;
import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.CurrentLesson;
import com.cydelix.mobile.android.core.data.local.AppDatabase;
import com.cydelix.mobile.android.core.data.local.AssetLearningDataCache;
import com.cydelix.mobile.android.core.data.local.ContentStoreFactory;
import com.cydelix.mobile.android.core.data.local.DefaultLocaleProvider;
import com.cydelix.mobile.android.core.data.local.DefaultLocaleProviderFactory;
import com.cydelix.mobile.android.core.data.local.FileReviewSessionStore;
import com.cydelix.mobile.android.core.data.local.LanguageCombinationCacheFactory;
import com.cydelix.mobile.android.core.data.local.LanguageCombinationCacheImpl;
import com.cydelix.mobile.android.core.data.local.LearningDataCache;
import com.cydelix.mobile.android.core.data.local.LocalContentCacheFactory;
import com.cydelix.mobile.android.core.data.local.LocalStoreFactory;
import com.cydelix.mobile.android.core.data.local.LocaleStorage;
import com.cydelix.mobile.android.core.data.local.PreferenceLocaleStorage;
import com.cydelix.mobile.android.core.data.local.PreferenceLocaleStorageFactory;
import com.cydelix.mobile.android.core.data.local.ReviewSessionArrayStore;
import com.cydelix.mobile.android.core.data.local.ReviewSessionLocalStore;
import com.cydelix.mobile.android.core.data.local.ReviewSessionStorage;
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.domain.entities.mapper.DefaultTextFormatter;
import com.cydelix.mobile.android.core.domain.entities.mapper.DefaultTutorialMapper;
import com.cydelix.mobile.android.core.domain.entities.mapper.DefaultTutorialMapperFactory;
import com.cydelix.mobile.android.core.domain.entities.mapper.ItemTextFormatter;
import com.cydelix.mobile.android.core.domain.entities.mapper.TextFormatterFactory;
import com.cydelix.mobile.android.core.domain.entities.mapper.TutorialMapper;
import com.cydelix.mobile.android.core.domain.entities.mapping.ContentDownloadStrategySerializer;
import com.cydelix.mobile.android.core.domain.entities.mapping.EntityProvider;
import com.cydelix.mobile.android.core.domain.http.HttpClientFactory;
import com.cydelix.mobile.android.core.domain.http.SessionRefreshInterceptor;
import com.cydelix.mobile.android.core.presentation.AppStartTracker;
import com.cydelix.mobile.android.core.presentation.BaseApplication;
import com.cydelix.mobile.android.core.presentation.BaseApplication_MembersInjector;
import com.cydelix.mobile.android.core.presentation.StagingBannerManager;
import com.cydelix.mobile.android.core.presentation.appevents.AppEventTracker;
import com.cydelix.mobile.android.core.presentation.appevents.AppEventTrackerFactory;
import com.cydelix.mobile.android.core.presentation.appevents.NotificationsPermissionTracker;
import com.cydelix.mobile.android.core.presentation.appevents.SessionTrackerFactory;
import com.cydelix.mobile.android.core.presentation.base.main.ItalianLanguageProvider;
import com.cydelix.mobile.android.core.presentation.base.main.ItalianLanguageProviderFactory;
import com.cydelix.mobile.android.core.presentation.base.main.LanguageProvider;
import com.cydelix.mobile.android.core.presentation.factories.context.AndroidNotificationChannels;
import com.cydelix.mobile.android.core.presentation.factories.session.NotificationChannelsSetupImpl;
import com.cydelix.mobile.android.core.presentation.lessonsupport.AppJobCreator;
import com.cydelix.mobile.android.core.presentation.playall.PlayAllNotificationBuilderImpl;
import com.cydelix.mobile.android.core.presentation.playall.PlayAllServiceFactory;
import com.cydelix.mobile.android.core.presentation.playall.PlayAllSessionFactory;
import com.cydelix.mobile.android.core.presentation.playall.PlayQueueImpl;
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService;
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllServiceInjector;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import database.rx.ContentPolicy;
import db.alphabet.AlphabetDao;
import db.alphabet.AlphabetRepository;
import db.alphabet.AlphabetRepositoryFactory;
import db.alphabet.AlphabetRepositoryImpl;
import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import network.alphabet.AlphabetApi;
import network.alphabet.AlphabetApiClient;
import network.alphabet.AlphabetApiClientFactory;
import network.alphabet.AlphabetRemoteSource;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import trainer.items.TrainerItemsDao;
import trainer.items.TrainerItemsRepositoryImpl;

/**
 * The app component, written in the shape of Dagger 2.22's generated code (no dagger-compiler
 * runs): every object is created through the project's *Factory / *_Factory classes, or with its
 * constructor where the project has no factory. One instance app-wide (DoubleCheck) for
 * repositories, stores, caches, clients, event subjects and preferences.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<ReviewItemPlayAllServiceSubcomponent.Builder> reviewItemPlayAllServiceSubcomponentBuilderProvider;

  private Provider<SpeechRecognitionSelectionSubcomponent.SpeechRecognitionSelectionSubcomponentBuilder> speechRecognitionSelectionSubcomponentBuilderProvider;

  private final Application application;

  private final ProviderModule providerModule;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> appPreferencesProvider;

  private Provider<RxSharedPreferences> wrapPreferencesProvider;

  private Provider<AssetManager> provideAssetManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ClockImpl> clockImplProvider;

  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;

  private Provider<BuildAppInfo> buildAppInfoProvider;

  private Provider<DeviceIdentifierImpl> deviceIdentifierImplProvider;

  private Provider<DeviceName> deviceNameProvider;

  private Provider<SystemLocaleProvider> systemLocaleProviderProvider;

  private Provider<ItalianLanguageProvider> italianLanguageProviderProvider;

  private Provider<String> getTokenStringProvider;

  private Provider<DefaultUserAgentProvider> defaultUserAgentProviderProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<Preference<Boolean>> stagingFlagProvider;

  private Provider<Preference<Boolean>> hasCompletedLessonFlagProvider;

  private Provider<Preference<Boolean>> speechRecognitionFlagProvider;

  private Provider<Preference<Boolean>> newInstallFlagProvider;

  private Provider<Preference<String>> appLocalePrefProvider;

  private Provider<Preference<ApiLanguageCombination>> languageCombinationPrefProvider;

  private Provider<Preference<CurrentLesson>> currentLessonPrefProvider;

  private Provider<LastUpdatedPrefFactory> trainerItemsCacheProvider;

  private Provider<Preference<ApiAuth>> provideAuthPreferenceProvider;

  private Provider<Preference<Boolean>> createFirstLessonPreferenceProvider;

  private Provider<ContentDownloadStrategySerializer> contentDownloadStrategySerializerProvider;

  private Provider<Preference<AutoDownloadMode>> provideDownloadStrategyProvider;

  private Provider<File> sdOsDirProvider;

  private Provider<File> graphsDirProvider;

  private Provider<File> activeCoursesDirProvider;

  private Provider<File> coursesDirProvider;

  private Provider<File> learnLanguageDirProvider;

  private Provider<File> lessonLocaleDirProvider;

  private Provider<File> reviewSessionsDirProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<TrainerItemsDao> provideExerciseDaoProvider;

  private Provider<AlphabetDao> provideCourseDaoProvider;

  private Provider<LessonDao> provideDownloadDaoProvider;

  private Provider<CompletionsDao> provideStatsDaoProvider;

  private Provider<AwsSigningConfig> createSigningConfigProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private Provider<ServerDateInterceptor> serverDateInterceptorProvider;

  private Provider<Interceptor> createSigningInterceptorProvider;

  private Provider<SessionRefreshInterceptor> sessionRefreshInterceptorProvider;

  private Provider<OkHttpClient> createClientProvider;

  private Provider<OkHttpClient> createUnsignedClientProvider;

  private Provider<Retrofit> createRetrofitProvider;

  private Provider<Retrofit> withClientProvider;

  private Provider<JsonAdapter<Event>> createTrackingAdapterProvider;

  private Provider<JsonAdapter<Event>> createEventTrackingAdapterProvider;

  private Provider<Retrofit> createTrackingRetrofitProvider;

  private Provider<AuthApi> provideLanguageServiceProvider;

  private Provider<SessionApi> provideHomeServiceProvider;

  private Provider<LearnedItemsApi> provideReviewServiceProvider;

  private Provider<VocabularyApi> provideUserServiceProvider;

  private Provider<AlphabetApi> provideProgressSyncServiceProvider;

  private Provider<LearnLanguageApi> provideTrainerServiceProvider;

  private Provider<ContentReleaseApi> provideCourseServiceProvider;

  private Provider<ActiveCourseApi> provideLevelServiceProvider;

  private Provider<LessonService> provideGamesServiceProvider;

  private Provider<EventsApi> createTrackingServiceProvider;

  private Provider<SessionServiceImpl> sessionServiceImplProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<ApiSessionTokenProvider> apiSessionTokenProviderProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<AuthRepository> asLanguageSourceProvider;

  private Provider<app.alphabet.repository.AuthRepositoryImpl> authRepositoryImpl2Provider;

  private Provider<PreferenceLocaleStorage> preferenceLocaleStorageProvider;

  private Provider<DefaultLocaleProvider> defaultLocaleProviderProvider;

  private Provider<SessionRefresherImpl> sessionRefresherImplProvider;

  private Provider<LanguageCombinationCacheImpl> languageCombinationCacheImplProvider;

  private Provider<LanguageCombinationRepositoryImpl> languageCombinationRepositoryImplProvider;

  private Provider<LanguageCombinationRepository> provideServerProvider;

  private Provider<LanguageCombinationFetcher> languageCombinationFetcherProvider;

  private Provider<EventStorage> eventStorageProvider;

  private Provider<SanitizingEventTracker> sanitizingEventTrackerProvider;

  private Provider<AdjustSdkImpl> adjustSdkImplProvider;

  private Provider<AdjustConfig> createAdjustTrackerProvider;

  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

  private Provider<FacebookLoggerProviderImpl> facebookLoggerProviderImplProvider;

  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

  private Provider<EmarsysEventTracker> emarsysEventTrackerProvider;

  private Provider<DefaultFirebaseWrapper> defaultFirebaseWrapperProvider;

  private Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private Provider<List<EventListener>> createTrackersProvider;

  private Provider<CompositeEventTracker> compositeEventTrackerProvider;

  private Provider<EventFlusher> eventFlusherProvider;

  private Provider<StartupTaskImpl> startupTaskImplProvider;

  private Provider<ModelStore> modelStoreProvider;

  private Provider<CourseStore> courseStoreProvider;

  private Provider<ReminderStore> reminderStoreProvider;

  private Provider<ContentReleaseRepository> contentReleaseRepository2Provider;

  private Provider<app.alphabet.repository.ContentReleaseRepository> contentReleaseRepositoryProvider;

  private Provider<LearnLanguageGraphRepository> learnLanguageGraphRepositoryProvider;

  private Provider<ActiveCourseRepository> activeCourseRepositoryProvider;

  private Provider<CourseRepository> courseRepositoryProvider;

  private Provider<CurrentLessonRepository> currentLessonRepositoryProvider;

  private Provider<CompletionsRepository> completionsRepositoryProvider;

  private Provider<LessonRemoteDataSource> lessonRemoteDataSourceProvider;

  private Provider<AssetLearningDataCache> assetLearningDataCacheProvider;

  private Provider<DefaultTextFormatter> defaultTextFormatterProvider;

  private Provider<DefaultTutorialMapper> defaultTutorialMapperProvider;

  private Provider<LessonRepositoryImpl> lessonRepositoryImplProvider;

  private Provider<LearnedItemsClientImpl> learnedItemsClientImplProvider;

  private Provider<TrainerItemsRepositoryImpl> trainerItemsRepositoryImplProvider;

  private Provider<LearnedItemsRepositoryImpl> learnedItemsRepositoryImplProvider;

  private Provider<AlphabetApiClient> alphabetApiClientProvider;

  private Provider<AlphabetRepositoryImpl> alphabetRepositoryImplProvider;

  private Provider<AlphabetLoader> alphabetLoaderProvider;

  private Provider<VocabularyRepository> vocabularyRepositoryProvider;

  private Provider<FileReviewSessionStore> fileReviewSessionStoreProvider;

  private Provider<ReviewSessionLocalStore> reviewSessionLocalStoreProvider;

  private Provider<ContentPolicy.ItemFilter> provideHourlyBackoffProvider;

  private Provider<ReviewRepository> reviewRepositoryProvider;

  private Provider<MediaConfig> provideLocalStorageProvider;

  private Provider<MediaCache> provideMediaCacheProvider;

  private Provider<Scheduler> provideScheduler2Provider;

  private Provider<LessonMediaDownloader> lessonMediaDownloaderProvider;

  private Provider<MediaDownloadTaskFactory> mediaDownloadTaskFactoryProvider;

  private Provider<ReviewTaskCache> reviewTaskCacheProvider;

  private Provider<UpdateUserAlphabetUseCaseImpl> updateUserAlphabetUseCaseImplProvider;

  private Provider<LessonDownloadUseCaseImpl> lessonDownloadUseCaseImplProvider;

  private Provider<ContentPreferenceWarmupScheduler> contentPreferenceWarmupSchedulerProvider;

  private Provider<CompletionsSyncer> completionsSyncerProvider;

  private Provider<ReviewAlphabetUpdater> reviewAlphabetUpdaterProvider;

  private Provider<ReviewVocabularyUpdater> reviewVocabularyUpdaterProvider;

  private Provider<NextLessonProvider> nextLessonProviderProvider;

  private Provider<CurrentLessonManager> currentLessonManagerProvider;

  private Provider<ReviewSessionDownloadUseCase> reviewSessionDownloadUseCaseProvider;

  private Provider<AndroidConnectivityChecker> androidConnectivityCheckerProvider;

  private Provider<ReviewAvailabilityChecker> reviewAvailabilityCheckerProvider;

  private Provider<ReviewSessionSyncImpl> reviewSessionSyncImplProvider;

  private Provider<StorageCleanerImpl> storageCleanerImplProvider;

  private Provider<DownloadContentTracker> downloadContentTrackerProvider;

  private Provider<LessonSessionTracker> lessonSessionTrackerProvider;

  private Provider<LessonTracker> lessonTrackerProvider;

  private Provider<VocabularyReviewTracker> vocabularyReviewTrackerProvider;

  private Provider<NotificationsPermissionTracker> notificationsPermissionTrackerProvider;

  private Provider<AppEventTracker> appEventTrackerProvider;

  private Provider<Subject<CaltaTecEvent>> provideSchedulerProvider;

  private Provider<CaltaTecEventHandler> caltaTecEventHandlerProvider;

  private Provider<SendUnsyncedCompletionsJob> sendUnsyncedCompletionsJobProvider;

  private Provider<SendReviewVocabularyUpdatesJob> sendReviewVocabularyUpdatesJobProvider;

  private Provider<WarmupReviewSessionsJob> warmupReviewSessionsJobProvider;

  private Provider<StagingBannerManager> stagingBannerManagerProvider;

  private Provider<PushProviderImpl> pushProviderImplProvider;

  private Provider<AndroidNotificationChannels> androidNotificationChannelsProvider;

  private Provider<SessionComponent> sessionComponentProvider;

  private Provider<SingleThreadItemSoundPlayer> singleThreadItemSoundPlayerProvider;

  private Provider<DefaultMediaPlayerFactory> defaultMediaPlayerFactoryProvider;

  private Provider<LearnedItemsRepository> learnedItemsRepository2Provider;

  private Provider<PlayQueueImpl> playQueueImplProvider;

  private Provider<PlayAllNotificationBuilderImpl> playAllNotificationBuilderImplProvider;

  private Provider<TrackingEventsHolder> trackingEventsHolderProvider;

  private Provider<TrainerLauncher> trainerLauncherProvider;

  private Provider<TrainerNavigator> provideRendererProvider;

  private Provider<LessonControlImpl> lessonControlImplProvider;

  private Provider<LessonControl> provideControllerProvider;

  private AppComponentImpl(Application application) {
    this.application = application;
    this.providerModule = new ProviderModule();
    initialize(application);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private app.alphabet.repository.AuthRepositoryImpl getAuthRepositoryImpl2() {
    return new app.alphabet.repository.AuthRepositoryImpl(
        asLanguageSourceProvider.get(),
        provideAuthPreferenceProvider.get());
  }

  private LanguageCombinationRepositoryImpl getLanguageCombinationRepositoryImpl() {
    return new LanguageCombinationRepositoryImpl(languageCombinationCacheImplProvider.get());
  }

  private ModelStore getModelStore() {
    return new ModelStore();
  }

  private CourseStore getCourseStore() {
    return new CourseStore();
  }

  private ReminderStore getReminderStore() {
    return new ReminderStore();
  }

  private app.alphabet.repository.ContentReleaseRepository getContentReleaseRepository() {
    return new app.alphabet.repository.ContentReleaseRepository(
        modelStoreProvider.get(),
        contentReleaseRepository2Provider.get());
  }

  private CourseRepository getCourseRepository() {
    return new CourseRepository(
        reminderStoreProvider.get(),
        learnLanguageGraphRepositoryProvider.get(),
        activeCourseRepositoryProvider.get(),
        clockImplProvider.get(),
        provideStatsDaoProvider.get());
  }

  private TrainerItemsRepositoryImpl getTrainerItemsRepositoryImpl() {
    return new TrainerItemsRepositoryImpl(provideExerciseDaoProvider.get());
  }

  private LearnedItemsRepositoryImpl getLearnedItemsRepositoryImpl() {
    return new LearnedItemsRepositoryImpl(
        learnedItemsClientImplProvider.get(),
        trainerItemsRepositoryImplProvider.get(),
        clockImplProvider.get(),
        trainerItemsCacheProvider.get());
  }

  private ContentPreferenceWarmupScheduler getContentPreferenceWarmupScheduler() {
    return new ContentPreferenceWarmupScheduler(provideDownloadStrategyProvider.get());
  }

  private SendUnsyncedCompletionsJob getSendUnsyncedCompletionsJob() {
    return new SendUnsyncedCompletionsJob(completionsSyncerProvider.get());
  }

  private SendReviewVocabularyUpdatesJob getSendReviewVocabularyUpdatesJob() {
    return new SendReviewVocabularyUpdatesJob(reviewAlphabetUpdaterProvider.get());
  }

  private WarmupReviewSessionsJob getWarmupReviewSessionsJob() {
    return new WarmupReviewSessionsJob(
        getContentPreferenceWarmupScheduler(),
        reviewSessionSyncImplProvider.get());
  }

  private AppJobCreator getAppJobCreator() {
    return new AppJobCreator(
        sendUnsyncedCompletionsJobProvider,
        sendReviewVocabularyUpdatesJobProvider,
        warmupReviewSessionsJobProvider);
  }

  private NotificationChannelsSetupImpl getNotificationChannelsSetupImpl() {
    return new NotificationChannelsSetupImpl(
        notificationsPermissionTrackerProvider.get(),
        androidNotificationChannelsProvider.get());
  }

  private AppStartTracker getAppStartTracker() {
    return new AppStartTracker(
        appEventTrackerProvider.get(),
        newInstallFlagProvider.get(),
        compositeEventTrackerProvider.get(),
        deviceIdentifierImplProvider.get(),
        buildAppInfoProvider.get(),
        getNotificationChannelsSetupImpl());
  }

  private StagingBannerManager getStagingBannerManager() {
    return new StagingBannerManager(stagingFlagProvider.get());
  }

  private PushProviderImpl getPushProviderImpl() {
    return new PushProviderImpl(application);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private AndroidNotificationChannels getAndroidNotificationChannels() {
    return new AndroidNotificationChannels(application);
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(ReviewItemPlayAllService.class, (Provider) reviewItemPlayAllServiceSubcomponentBuilderProvider)
        .put(SpeechRecognitionSelectionActivity.class, (Provider) speechRecognitionSelectionSubcomponentBuilderProvider)
        .build();
  }

  /**
   * ComponentDependencies declares it, but no class of the app implements SettingsProvider (it has no
   * members) and nothing calls this.
   */
  @Override
  public SettingsProvider getSettings() {
    throw new UnsupportedOperationException("No SettingsProvider is bound in this app");
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Application application) {
    this.reviewItemPlayAllServiceSubcomponentBuilderProvider = new ReviewItemPlayAllServiceBuilderProvider(this);
    this.speechRecognitionSelectionSubcomponentBuilderProvider = new SpeechRecognitionSelectionBuilderProvider(this);
    this.applicationProvider = InstanceFactory.create(application);
    this.appPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesProvider.create((Provider) applicationProvider));
    this.wrapPreferencesProvider = DoubleCheck.provider(SettingsStoreProvider.create(appPreferencesProvider));
    this.provideAssetManagerProvider = AssetManagerFactory.create((Provider) applicationProvider);
    this.connectivityManagerProvider = ConnectivityManagerFactory.create((Provider) applicationProvider);
    this.clockImplProvider = DoubleCheck.provider(RepositoryFactory.instance());
    this.androidDeviceInfoProvider = AndroidDeviceInfoFactory.create((Provider) applicationProvider);
    this.buildAppInfoProvider = AppInfoFactory.create();
    this.deviceIdentifierImplProvider =
        DoubleCheck.provider(DeviceIdentifierFactory.create((Provider) applicationProvider));
    this.deviceNameProvider = SharedFactory.getInstance();
    this.systemLocaleProviderProvider = SystemLocaleProviderFactory.getInstance();
    this.italianLanguageProviderProvider = ItalianLanguageProviderFactory.create();
    this.getTokenStringProvider = ProvidedStringFactory.create((Provider) italianLanguageProviderProvider);
    this.defaultUserAgentProviderProvider =
        DoubleCheck.provider(SpeechConfigFactory.create(
            (Provider) deviceNameProvider,
            (Provider) systemLocaleProviderProvider,
            (Provider) buildAppInfoProvider,
            (Provider) androidDeviceInfoProvider,
            getTokenStringProvider));
    this.provideMoshiProvider = DoubleCheck.provider(MoshiFactory.create());
    this.stagingFlagProvider = DoubleCheck.provider(DownloadFlagProvider.create(wrapPreferencesProvider));
    this.hasCompletedLessonFlagProvider =
        DoubleCheck.provider(FirstFlagFactory.create(wrapPreferencesProvider));
    this.speechRecognitionFlagProvider =
        DoubleCheck.provider(ThirdFlagFactory.create(wrapPreferencesProvider));
    this.newInstallFlagProvider = DoubleCheck.provider(SecondFlagFactory.create(wrapPreferencesProvider));
    this.appLocalePrefProvider = DoubleCheck.provider(LocaleFlagFactory.create(wrapPreferencesProvider));
    this.languageCombinationPrefProvider =
        DoubleCheck.provider(LanguageCombinationsProvider.create(wrapPreferencesProvider));
    this.currentLessonPrefProvider =
        DoubleCheck.provider(CurrentLessonPrefFactory.create(wrapPreferencesProvider));
    this.trainerItemsCacheProvider = DoubleCheck.provider(DataStoreProvider.create(wrapPreferencesProvider));
    this.provideAuthPreferenceProvider =
        DoubleCheck.provider(AuthPreferenceFactory.create(wrapPreferencesProvider));
    this.createFirstLessonPreferenceProvider =
        DoubleCheck.provider(BooleanPreferenceFactory.create(wrapPreferencesProvider));
    this.contentDownloadStrategySerializerProvider = EntityProvider.getInstance();
    this.provideDownloadStrategyProvider =
        DoubleCheck.provider(DownloadStrategyFactory.create(
            wrapPreferencesProvider,
            contentDownloadStrategySerializerProvider));
    this.sdOsDirProvider = DoubleCheck.provider(AppFilesDirProvider.create((Provider) applicationProvider));
    this.graphsDirProvider = DoubleCheck.provider(GraphsDirFactory.create(sdOsDirProvider));
    this.activeCoursesDirProvider = DoubleCheck.provider(ActiveCoursesDirFactory.create(sdOsDirProvider));
    this.coursesDirProvider = DoubleCheck.provider(CoursesDirFactory2.create(sdOsDirProvider));
    this.learnLanguageDirProvider = DoubleCheck.provider(FilesDirProvider.create(sdOsDirProvider));
    this.lessonLocaleDirProvider = DoubleCheck.provider(StorageFileProvider.create(coursesDirProvider));
    this.reviewSessionsDirProvider = DoubleCheck.provider(TempFileProvider.create(sdOsDirProvider));
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(AppDatabaseFactory.create((Provider) applicationProvider));
    this.provideExerciseDaoProvider = DatabaseCacheProvider.create(provideAppDatabaseProvider);
    this.provideCourseDaoProvider = CourseDaoFactory.create(provideAppDatabaseProvider);
    this.provideDownloadDaoProvider = DatabaseDaoProvider.create(provideAppDatabaseProvider);
    this.provideStatsDaoProvider = StatsDaoFactory.create(provideAppDatabaseProvider);
    this.createSigningConfigProvider = SigningConfigFactory.getInstance();
    this.provideBaseUrlProvider = ApiBaseUrlFactory.create(stagingFlagProvider);
    this.userAgentInterceptorProvider =
        DoubleCheck.provider(ServerClockFactory.create((Provider) defaultUserAgentProviderProvider));
    this.serverDateInterceptorProvider =
        DoubleCheck.provider(ServerDateInterceptorFactory.create((Provider) clockImplProvider));
    this.createUnsignedClientProvider =
        DoubleCheck.provider(ClientFactory.create(
            (Provider) userAgentInterceptorProvider,
            (Provider) serverDateInterceptorProvider,
            (Provider) userAgentInterceptorProvider));
    this.createRetrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(createUnsignedClientProvider, provideBaseUrlProvider));
    this.provideHomeServiceProvider = DoubleCheck.provider(UserApiProvider.create(createRetrofitProvider));
    this.sessionServiceImplProvider =
        DoubleCheck.provider(HistoryRepositoryFactory.create(provideHomeServiceProvider));
    this.sessionRepositoryProvider =
        DoubleCheck.provider(ApiClientFactory.create((Provider) sessionServiceImplProvider));
    this.apiSessionTokenProviderProvider =
        DoubleCheck.provider(ApiSessionTokenProviderFactory.create((Provider) sessionRepositoryProvider));
    this.createSigningInterceptorProvider =
        DoubleCheck.provider(InterceptorFactory.create(
            (Provider) apiSessionTokenProviderProvider,
            createSigningConfigProvider,
            (Provider) clockImplProvider));
    this.preferenceLocaleStorageProvider =
        DoubleCheck.provider(PreferenceLocaleStorageFactory.create(appLocalePrefProvider));
    this.defaultLocaleProviderProvider =
        DoubleCheck.provider(DefaultLocaleProviderFactory.create(
            (Provider) preferenceLocaleStorageProvider,
            (Provider) applicationProvider,
            (Provider) androidDeviceInfoProvider,
            getTokenStringProvider));
    this.authRepositoryImpl2Provider =
        DoubleCheck.provider(new SwitchingProvider<app.alphabet.repository.AuthRepositoryImpl>(0));
    this.sessionRefresherImplProvider =
        SessionRefresherImplFactory.create(
            (Provider) defaultLocaleProviderProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) sessionRepositoryProvider);
    this.sessionRefreshInterceptorProvider =
        DoubleCheck.provider(HttpClientFactory.create(
            createSigningInterceptorProvider,
            (Provider) sessionRefresherImplProvider));
    this.createClientProvider =
        DoubleCheck.provider(ClientFactory.create(
            (Provider) userAgentInterceptorProvider,
            (Provider) sessionRefreshInterceptorProvider,
            createSigningInterceptorProvider));
    this.withClientProvider =
        DoubleCheck.provider(RetrofitCloneFactory.create(createRetrofitProvider, createClientProvider));
    this.createTrackingAdapterProvider = TrackingAdapterFactory.create((Provider) clockImplProvider);
    this.createEventTrackingAdapterProvider =
        TrackingEventAdapterFactory.create((Provider) clockImplProvider);
    this.createTrackingRetrofitProvider =
        DoubleCheck.provider(TrackingRetrofitFactory.create(
            createUnsignedClientProvider,
            createEventTrackingAdapterProvider,
            provideBaseUrlProvider));
    this.provideLanguageServiceProvider =
        DoubleCheck.provider(LessonServiceFactory.create(createRetrofitProvider));
    this.provideReviewServiceProvider = DoubleCheck.provider(SyncServiceProvider.create(withClientProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(withClientProvider));
    this.provideProgressSyncServiceProvider =
        DoubleCheck.provider(ArticleServiceFactory.create(withClientProvider));
    this.provideTrainerServiceProvider =
        DoubleCheck.provider(TrainerServiceFactory.create(withClientProvider));
    this.provideCourseServiceProvider = DoubleCheck.provider(CourseServiceFactory.create(withClientProvider));
    this.provideLevelServiceProvider = DoubleCheck.provider(LevelServiceFactory.create(withClientProvider));
    this.provideGamesServiceProvider = DoubleCheck.provider(ProgressApiProvider.create(withClientProvider));
    this.createTrackingServiceProvider =
        DoubleCheck.provider(TrackingServiceFactory.create(createTrackingRetrofitProvider));
    this.authRepositoryImplProvider =
        DoubleCheck.provider(AuthRepositoryFactory.create(provideLanguageServiceProvider));
    this.asLanguageSourceProvider =
        DoubleCheck.provider(LanguageSourceFactory.create(authRepositoryImplProvider));
    this.languageCombinationCacheImplProvider =
        DoubleCheck.provider(LanguageCombinationCacheFactory.create(languageCombinationPrefProvider));
    this.languageCombinationRepositoryImplProvider =
        DoubleCheck.provider(new SwitchingProvider<LanguageCombinationRepositoryImpl>(1));
    this.provideServerProvider =
        DoubleCheck.provider(ServerSelectorFactory.create(
            (Provider) languageCombinationRepositoryImplProvider,
            (Provider) languageCombinationRepositoryImplProvider,
            getTokenStringProvider));
    this.languageCombinationFetcherProvider = LanguageCombinationFetcherFactory.create(provideServerProvider);
    this.eventStorageProvider =
        DoubleCheck.provider(EventStorageFactory.create(
            (Provider) applicationProvider,
            createTrackingAdapterProvider));
    this.sanitizingEventTrackerProvider =
        DoubleCheck.provider(SanitizingEventTrackerFactory.create(eventStorageProvider));
    this.adjustSdkImplProvider = AdjustSdkImpl_Factory.create();
    this.createAdjustTrackerProvider = AdjustFactory.create((Provider) applicationProvider);
    this.adjustTrackerImplProvider =
        DoubleCheck.provider(AdjustTrackerImpl_Factory.create(
            (Provider) applicationProvider,
            (Provider) adjustSdkImplProvider,
            createAdjustTrackerProvider));
    this.facebookLoggerProviderImplProvider =
        FacebookLoggerProviderImpl_Factory.create((Provider) applicationProvider);
    this.facebookTrackerImplProvider =
        DoubleCheck.provider(FacebookTrackerImpl_Factory.create(
            (Provider) facebookLoggerProviderImplProvider));
    this.emarsysEventTrackerProvider =
        DoubleCheck.provider(TrackerFactory.create(
            (Provider) deviceIdentifierImplProvider,
            (Provider) defaultUserAgentProviderProvider));
    this.defaultFirebaseWrapperProvider =
        DoubleCheck.provider(DeviceInfoFactory.create((Provider) applicationProvider));
    this.firebaseEventTrackerProvider =
        DoubleCheck.provider(OptOutFlagFactory.create(
            (Provider) defaultFirebaseWrapperProvider,
            createFirstLessonPreferenceProvider));
    this.createTrackersProvider =
        DoubleCheck.provider(TrackersListFactory.create(
            (Provider) sanitizingEventTrackerProvider,
            (Provider) adjustTrackerImplProvider,
            (Provider) facebookTrackerImplProvider,
            (Provider) emarsysEventTrackerProvider,
            (Provider) firebaseEventTrackerProvider));
    this.compositeEventTrackerProvider =
        DoubleCheck.provider(CompositeEventTrackerFactory.create(createTrackersProvider));
    this.eventFlusherProvider =
        DoubleCheck.provider(EventFlusherFactory.create(eventStorageProvider, createTrackingServiceProvider));
    this.startupTaskImplProvider = StartupTaskImpl_Factory.create((Provider) eventFlusherProvider);
    this.modelStoreProvider = DoubleCheck.provider(new SwitchingProvider<ModelStore>(2));
    this.courseStoreProvider = DoubleCheck.provider(new SwitchingProvider<CourseStore>(3));
    this.reminderStoreProvider = DoubleCheck.provider(new SwitchingProvider<ReminderStore>(4));
    this.contentReleaseRepository2Provider =
        DoubleCheck.provider(CourseRepositoryFactory.create(provideCourseServiceProvider));
    this.contentReleaseRepositoryProvider =
        DoubleCheck.provider(new SwitchingProvider<app.alphabet.repository.ContentReleaseRepository>(5));
    this.learnLanguageGraphRepositoryProvider =
        DoubleCheck.provider(ApiLoaderFactory.create(provideTrainerServiceProvider));
    this.activeCourseRepositoryProvider =
        DoubleCheck.provider(ActiveCourseRepositoryFactory.create(provideLevelServiceProvider));
    this.courseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseRepository>(6));
    this.currentLessonRepositoryProvider =
        DoubleCheck.provider(CurrentLessonFactory.create(currentLessonPrefProvider));
    this.completionsRepositoryProvider =
        DoubleCheck.provider(CompletionRepositoryFactory.create(provideStatsDaoProvider));
    this.lessonRemoteDataSourceProvider =
        DoubleCheck.provider(ServiceFactory.create(provideGamesServiceProvider));
    this.assetLearningDataCacheProvider =
        DoubleCheck.provider(ContentStoreFactory.create(
            provideAssetManagerProvider,
            provideMoshiProvider,
            (Provider) clockImplProvider,
            lessonLocaleDirProvider));
    this.defaultTextFormatterProvider = TextFormatterFactory.getInstance();
    this.defaultTutorialMapperProvider =
        DefaultTutorialMapperFactory.create((Provider) defaultTextFormatterProvider);
    this.lessonRepositoryImplProvider =
        DoubleCheck.provider(LessonRepositoryFactory.create(
            (Provider) completionsRepositoryProvider,
            (Provider) lessonRemoteDataSourceProvider,
            (Provider) assetLearningDataCacheProvider,
            (Provider) courseStoreProvider,
            (Provider) defaultTutorialMapperProvider,
            (Provider) clockImplProvider));
    this.learnedItemsClientImplProvider =
        DoubleCheck.provider(SessionHolderFactory.create(provideReviewServiceProvider));
    this.trainerItemsRepositoryImplProvider =
        DoubleCheck.provider(new SwitchingProvider<TrainerItemsRepositoryImpl>(7));
    this.learnedItemsRepositoryImplProvider =
        DoubleCheck.provider(new SwitchingProvider<LearnedItemsRepositoryImpl>(8));
    this.alphabetApiClientProvider =
        DoubleCheck.provider(AlphabetApiClientFactory.create(provideProgressSyncServiceProvider));
    this.alphabetRepositoryImplProvider =
        DoubleCheck.provider(AlphabetRepositoryFactory.create(provideCourseDaoProvider));
    this.alphabetLoaderProvider =
        DoubleCheck.provider(AuthFactory.create(
            (Provider) alphabetApiClientProvider,
            (Provider) alphabetRepositoryImplProvider));
    this.vocabularyRepositoryProvider =
        DoubleCheck.provider(VocabularyRepositoryFactory.create(provideUserServiceProvider));
    this.fileReviewSessionStoreProvider =
        DoubleCheck.provider(LocalContentCacheFactory.create(
            provideMoshiProvider,
            (Provider) clockImplProvider,
            reviewSessionsDirProvider));
    this.reviewSessionLocalStoreProvider =
        DoubleCheck.provider(LocalStoreFactory.create((Provider) fileReviewSessionStoreProvider));
    this.provideHourlyBackoffProvider = HourlyBackoffFactory.create((Provider) clockImplProvider);
    this.reviewRepositoryProvider =
        DoubleCheck.provider(ReviewRepositoryFactory.create(
            (Provider) vocabularyRepositoryProvider,
            (Provider) reviewSessionLocalStoreProvider,
            provideHourlyBackoffProvider,
            provideDownloadDaoProvider));
    this.provideLocalStorageProvider =
        DoubleCheck.provider(LocalStorageFactory.create((Provider) applicationProvider));
    this.provideMediaCacheProvider =
        DoubleCheck.provider(RemoteDataSourceFactory.create(
            provideLocalStorageProvider,
            createUnsignedClientProvider,
            (Provider) applicationProvider));
    this.provideScheduler2Provider = DoubleCheck.provider(SchedulerFactory.instance());
    this.lessonMediaDownloaderProvider =
        DoubleCheck.provider(app.lesson.download.ClientFactory.create(
            provideMediaCacheProvider,
            provideScheduler2Provider));
    this.mediaDownloadTaskFactoryProvider =
        MediaDownloadTaskFactory_Factory.create(
            (Provider) applicationProvider,
            (Provider) reviewRepositoryProvider,
            (Provider) lessonMediaDownloaderProvider);
    this.reviewTaskCacheProvider =
        DoubleCheck.provider(ReviewTaskCache_Factory.create((Provider) mediaDownloadTaskFactoryProvider));
    this.updateUserAlphabetUseCaseImplProvider =
        SettingsFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            alphabetLoaderProvider);
    this.lessonDownloadUseCaseImplProvider =
        LessonDownloadUseCaseImplFactory.create(
            (Provider) updateUserAlphabetUseCaseImplProvider,
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) lessonRepositoryImplProvider,
            (Provider) courseRepositoryProvider,
            (Provider) learnedItemsRepositoryImplProvider);
    this.contentPreferenceWarmupSchedulerProvider =
        new SwitchingProvider<ContentPreferenceWarmupScheduler>(9);
    this.completionsSyncerProvider =
        CompletionsSyncerFactory.create(
            (Provider) contentPreferenceWarmupSchedulerProvider,
            (Provider) completionsRepositoryProvider,
            (Provider) lessonRemoteDataSourceProvider);
    this.reviewAlphabetUpdaterProvider =
        ReviewSessionLoaderFactory.create(
            (Provider) updateUserAlphabetUseCaseImplProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) reviewRepositoryProvider);
    this.reviewVocabularyUpdaterProvider =
        ReviewVocabularyUpdaterFactory.create(
            (Provider) contentPreferenceWarmupSchedulerProvider,
            (Provider) reviewAlphabetUpdaterProvider,
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) reviewRepositoryProvider,
            provideDownloadDaoProvider);
    this.nextLessonProviderProvider =
        ContentSessionFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) currentLessonRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.currentLessonManagerProvider =
        CurrentLessonManagerFactory.create((Provider) currentLessonRepositoryProvider, provideServerProvider);
    this.reviewSessionDownloadUseCaseProvider =
        CourseContentFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) reviewTaskCacheProvider);
    this.androidConnectivityCheckerProvider = ConnectivityNetworkFactory.create(connectivityManagerProvider);
    this.reviewAvailabilityCheckerProvider =
        ReviewAvailabilityCheckerFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) reviewRepositoryProvider);
    this.downloadContentTrackerProvider =
        DoubleCheck.provider(DownloadContentTracker_Factory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) clockImplProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) compositeEventTrackerProvider));
    this.reviewSessionSyncImplProvider =
        SubstitutionsFactory.create(
            provideDownloadStrategyProvider,
            (Provider) reviewSessionDownloadUseCaseProvider,
            (Provider) androidConnectivityCheckerProvider,
            (Provider) reviewAvailabilityCheckerProvider,
            (Provider) downloadContentTrackerProvider);
    this.storageCleanerImplProvider =
        StorageCleanerImplFactory.create(
            learnLanguageDirProvider,
            coursesDirProvider,
            graphsDirProvider,
            activeCoursesDirProvider,
            lessonLocaleDirProvider);
    this.lessonSessionTrackerProvider =
        DoubleCheck.provider(LessonSessionTrackerFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.lessonTrackerProvider =
        DoubleCheck.provider(LessonTrackerFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.vocabularyReviewTrackerProvider =
        DoubleCheck.provider(VocabularyReviewTrackerFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.notificationsPermissionTrackerProvider =
        DoubleCheck.provider(SessionTrackerFactory.create(
            (Provider) compositeEventTrackerProvider,
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.appEventTrackerProvider =
        DoubleCheck.provider(AppEventTrackerFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.provideSchedulerProvider = DoubleCheck.provider(app.network.di.SchedulerFactory.create());
    this.sessionComponentProvider =
        DoubleCheck.provider(SessionComponentFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.caltaTecEventHandlerProvider =
        CaltaTecEventHandler_Factory.create(
            (Provider) lessonDownloadUseCaseImplProvider,
            (Provider) completionsSyncerProvider,
            (Provider) reviewVocabularyUpdaterProvider,
            (Provider) lessonTrackerProvider,
            (Provider) lessonSessionTrackerProvider,
            (Provider) vocabularyReviewTrackerProvider,
            (Provider) nextLessonProviderProvider,
            (Provider) currentLessonManagerProvider,
            (Provider) contentPreferenceWarmupSchedulerProvider,
            (Provider) sessionComponentProvider,
            hasCompletedLessonFlagProvider);
    this.sendUnsyncedCompletionsJobProvider = new SwitchingProvider<SendUnsyncedCompletionsJob>(10);
    this.sendReviewVocabularyUpdatesJobProvider = new SwitchingProvider<SendReviewVocabularyUpdatesJob>(11);
    this.warmupReviewSessionsJobProvider = new SwitchingProvider<WarmupReviewSessionsJob>(12);
    this.stagingBannerManagerProvider = DoubleCheck.provider(new SwitchingProvider<StagingBannerManager>(13));
    this.pushProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PushProviderImpl>(14));
    this.androidNotificationChannelsProvider =
        DoubleCheck.provider(new SwitchingProvider<AndroidNotificationChannels>(15));
    this.defaultMediaPlayerFactoryProvider = EmptyInstanceFactory.getInstance();
    this.singleThreadItemSoundPlayerProvider =
        ReminderSchedulerFactory.create(
            (Provider) applicationProvider,
            provideMediaCacheProvider,
            (Provider) defaultMediaPlayerFactoryProvider);
    this.learnedItemsRepository2Provider =
        LearnedItemsRepositoryFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) learnedItemsRepositoryImplProvider);
    this.playQueueImplProvider = PlayAllServiceFactory.create();
    this.playAllNotificationBuilderImplProvider = PlayAllSessionFactory.create();
    this.trackingEventsHolderProvider =
        DoubleCheck.provider(ActivityTrackerFactory.create(
            (Provider) compositeEventTrackerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) languageCombinationFetcherProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.trainerLauncherProvider = TrainerLauncherFactory.getInstance();
    this.provideRendererProvider = RendererFactory.create(providerModule, trainerLauncherProvider);
    this.lessonControlImplProvider = LessonControlImplFactory.create(speechRecognitionFlagProvider);
    this.provideControllerProvider = ControllerFactory.create(providerModule, lessonControlImplProvider);
  }

  @Override
  public StartupTask tracker() {
    return startupTaskImplProvider.get();
  }

  @Override
  public PushProvider getFeatureComponent() {
    return pushProviderImplProvider.get();
  }

  @Override
  public LanguageCombinationSource languageCombinationSource() {
    return languageCombinationFetcherProvider.get();
  }

  @Override
  public DeviceInfo dataStore() {
    return androidDeviceInfoProvider.get();
  }

  @Override
  public com.cydelix.mobile.android.core.data.local.LocaleProvider settings() {
    return defaultLocaleProviderProvider.get();
  }

  @Override
  public void inject(BaseApplication arg0) {
    injectBaseApplication(arg0);
  }

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectActivityInjector(instance, getDispatchingActivityInjector());
    BaseApplication_MembersInjector.injectServiceInjector(instance, getDispatchingServiceInjector());
    BaseApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingReceiverInjector());
    BaseApplication_MembersInjector.injectSettingsSubject(instance, provideSchedulerProvider.get());
    BaseApplication_MembersInjector.injectCourseRepository(instance, caltaTecEventHandlerProvider.get());
    BaseApplication_MembersInjector.injectJobCreator(instance, getAppJobCreator());
    BaseApplication_MembersInjector.injectAppStartTracker(instance, getAppStartTracker());
    BaseApplication_MembersInjector.injectCacheCleaner(instance, storageCleanerImplProvider.get());
    BaseApplication_MembersInjector.injectCrashReporter(instance, stagingBannerManagerProvider.get());
    return instance;
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // app.alphabet.repository.AuthRepositoryImpl
          return (T) AppComponentImpl.this.getAuthRepositoryImpl2();
        case 1: // LanguageCombinationRepositoryImpl
          return (T) AppComponentImpl.this.getLanguageCombinationRepositoryImpl();
        case 2: // ModelStore
          return (T) AppComponentImpl.this.getModelStore();
        case 3: // CourseStore
          return (T) AppComponentImpl.this.getCourseStore();
        case 4: // ReminderStore
          return (T) AppComponentImpl.this.getReminderStore();
        case 5: // app.alphabet.repository.ContentReleaseRepository
          return (T) AppComponentImpl.this.getContentReleaseRepository();
        case 6: // CourseRepository
          return (T) AppComponentImpl.this.getCourseRepository();
        case 7: // TrainerItemsRepositoryImpl
          return (T) AppComponentImpl.this.getTrainerItemsRepositoryImpl();
        case 8: // LearnedItemsRepositoryImpl
          return (T) AppComponentImpl.this.getLearnedItemsRepositoryImpl();
        case 9: // ContentPreferenceWarmupScheduler
          return (T) AppComponentImpl.this.getContentPreferenceWarmupScheduler();
        case 10: // SendUnsyncedCompletionsJob
          return (T) AppComponentImpl.this.getSendUnsyncedCompletionsJob();
        case 11: // SendReviewVocabularyUpdatesJob
          return (T) AppComponentImpl.this.getSendReviewVocabularyUpdatesJob();
        case 12: // WarmupReviewSessionsJob
          return (T) AppComponentImpl.this.getWarmupReviewSessionsJob();
        case 13: // StagingBannerManager
          return (T) AppComponentImpl.this.getStagingBannerManager();
        case 14: // PushProviderImpl
          return (T) AppComponentImpl.this.getPushProviderImpl();
        case 15: // AndroidNotificationChannels
          return (T) AppComponentImpl.this.getAndroidNotificationChannels();

        default:
          throw new AssertionError(id);
      }
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  final class ReviewItemPlayAllServiceSubcomponentBuilderImpl implements ReviewItemPlayAllServiceSubcomponent.Builder {
    @Override
    public ReviewItemPlayAllServiceSubcomponent create(ReviewItemPlayAllService arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReviewItemPlayAllServiceSubcomponentImpl(arg0);
    }
  }

  final class ReviewItemPlayAllServiceSubcomponentImpl implements ReviewItemPlayAllServiceSubcomponent {
    private ReviewItemPlayAllServiceSubcomponentImpl(ReviewItemPlayAllService arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewItemPlayAllService arg0) {
    }

    @Override
    public void inject(ReviewItemPlayAllService arg0) {
      injectReviewItemPlayAllService(arg0);
    }

    private ReviewItemPlayAllService injectReviewItemPlayAllService(ReviewItemPlayAllService instance) {
      ReviewItemPlayAllServiceInjector.injectGetReviewItemsUseCase(
          instance, AppComponentImpl.this.learnedItemsRepository2Provider.get());
      ReviewItemPlayAllServiceInjector.injectReviewItemSoundPlayerExecutor(
          instance, AppComponentImpl.this.singleThreadItemSoundPlayerProvider.get());
      ReviewItemPlayAllServiceInjector.injectMediaRepository(
          instance, AppComponentImpl.this.provideMediaCacheProvider.get());
      ReviewItemPlayAllServiceInjector.injectNotificationBuilder(
          instance, AppComponentImpl.this.playAllNotificationBuilderImplProvider.get());
      ReviewItemPlayAllServiceInjector.injectBuffer(
          instance, AppComponentImpl.this.playQueueImplProvider.get());
      ReviewItemPlayAllServiceInjector.injectVocabularyListTrackingEvents(
          instance, AppComponentImpl.this.trackingEventsHolderProvider.get());
      ReviewItemPlayAllServiceInjector.injectLessonMediaDownloaderScheduler(
          instance, AppComponentImpl.this.provideScheduler2Provider.get());
      return instance;
    }
  }

  final class SpeechRecognitionSelectionSubcomponentBuilderImpl implements SpeechRecognitionSelectionSubcomponent.SpeechRecognitionSelectionSubcomponentBuilder {
    @Override
    public SpeechRecognitionSelectionSubcomponent create(SpeechRecognitionSelectionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SpeechRecognitionSelectionSubcomponentImpl(arg0);
    }
  }

  final class SpeechRecognitionSelectionSubcomponentImpl implements SpeechRecognitionSelectionSubcomponent {
    private SpeechRecognitionSelectionSubcomponentImpl(SpeechRecognitionSelectionActivity arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SpeechRecognitionSelectionActivity arg0) {
    }

    @Override
    public void inject(SpeechRecognitionSelectionActivity arg0) {
      injectSpeechRecognitionSelectionActivity(arg0);
    }

    private SpeechRecognitionSelectionActivity injectSpeechRecognitionSelectionActivity(SpeechRecognitionSelectionActivity instance) {
      SpeechRecognitionSelectionActivityMembersInjector.injectComponent(
          instance, AppComponentImpl.this.provideRendererProvider.get());
      SpeechRecognitionSelectionActivityMembersInjector.injectViewModel(
          instance, AppComponentImpl.this.provideControllerProvider.get());
      return instance;
    }
  }
}
