package com.cydelix.mobile.android.core.presentation.di;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import api.learneditems.LearnedItemsApi;
import api.learneditems.LearnedItemsClientImpl;
import api.learneditems.SessionHolderFactory;
import app.alphabet.repository.AlphabetLoader;
import app.alphabet.repository.ApiClientFactory;
import app.alphabet.repository.AuthFactory;
import app.alphabet.repository.ClassifiedErrorRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.CourseRepository;
import app.alphabet.repository.CurrentLessonFactory;
import app.alphabet.repository.CurrentLessonRepository;
import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.GooglePlayVerifier;
import app.alphabet.repository.GooglePlayVerifierFactory;
import app.alphabet.repository.GooglePlayVerifierImpl;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LanguageCombinationRepositoryImpl;
import app.alphabet.repository.SupportedLanguageCombinationRepository;
import app.alphabet.repository.LessonRepository;
import app.alphabet.repository.LessonRepositoryFactory;
import app.alphabet.repository.LessonRepositoryImpl;
import app.alphabet.repository.ProfileFactory;
import app.alphabet.repository.ReminderRepository;
import app.alphabet.repository.ReviewRepository;
import app.alphabet.repository.ReviewRepositoryFactory;
import app.alphabet.repository.SessionRepository;
import app.alphabet.repository.SessionStore;
import app.alphabet.repository.SkuRepository;
import app.alphabet.repository.StatisticsRepositoryImpl;
import app.alphabet.repository.UserRepositoryImpl;
import app.auth.login.AuthApi;
import app.auth.login.AuthRepository;
import app.auth.login.AuthRepositoryFactory;
import app.auth.login.AuthRepositoryImpl;
import app.aws.AwsSigningConfig;
import app.cache.store.Store;
import app.cache.store.realm.CourseStore;
import app.cache.store.realm.LearningReminderStore;
import app.cache.store.realm.ModelStore;
import app.cache.store.realm.ReminderStore;
import app.cache.warming.CompositeWarmer;
import app.cache.warming.Warmable;
import app.caltatec.completions.storage.CompletionRepositoryFactory;
import app.caltatec.completions.storage.CompletionsDao;
import app.caltatec.completions.storage.CompletionsRepository;
import app.caltatec.completions.storage.CompletionsStore;
import app.caltatec.completions.storage.LessonDao;
import app.client.shared.platform.lib.domain.core.LessonDownloadTaskFactory_Factory;
import app.client.shared.platform.lib.domain.core.LessonTaskCache_Factory;
import app.client.shared.platform.lib.domain.core.MediaDownloadCache_Factory;
import app.client.shared.platform.lib.domain.core.MediaDownloadTaskFactory_Factory;
import app.client.shared.platform.lib.domain.core.ReviewTaskCache_Factory;
import app.client.shared.platform.lib.domain.core.TutorialPresenterFactory_Factory;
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
import app.data.remote.api.ClientConfigApi;
import app.data.remote.api.ClientConfigRepository;
import app.data.remote.api.ClientConfigRepositoryFactory;
import app.data.remote.api.ContentReleaseApi;
import app.data.remote.api.ContentReleaseRepository;
import app.data.remote.api.CourseRepositoryFactory;
import app.data.remote.api.HistoryRepositoryFactory;
import app.data.remote.api.LearnLanguageApi;
import app.data.remote.api.LearnLanguageGraphRepository;
import app.data.remote.api.LearnLanguagesApi;
import app.data.remote.api.LearnLanguagesRepository;
import app.data.remote.api.LearnLanguagesRepositoryFactory;
import app.data.remote.api.PurchaseApi;
import app.data.remote.api.PurchaseVerificationDataSource;
import app.data.remote.api.PurchaseVerificationRepository;
import app.data.remote.api.PurchaseVerificationRepositoryFactory;
import app.data.remote.api.SessionApi;
import app.data.remote.api.SessionService;
import app.data.remote.api.SessionServiceImpl;
import app.data.remote.api.StatisticsApi;
import app.data.remote.api.StatisticsDataSource;
import app.data.remote.api.StatisticsRepository;
import app.data.remote.api.StatisticsRepositoryFactory;
import app.data.remote.api.UserApi;
import app.data.remote.api.UserRepository;
import app.data.remote.api.UserRepositoryFactory;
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
import app.di.content.AssetClassifiedErrorStorage;
import app.di.content.LocalContentRepositoryFactory;
import app.di.factory.core.DownloadManager;
import app.di.factory.core.DownloadTaskFactory;
import app.di.factory.core.LessonDownloadTaskFactory;
import app.di.factory.core.LessonTaskCache;
import app.di.factory.core.MediaDownloadCache;
import app.di.factory.core.MediaDownloadTaskFactory;
import app.di.factory.core.Review;
import app.di.factory.core.ReviewTaskCache;
import app.di.factory.core.TutorialPresenterFactory;
import app.di.factory.reminder.AccountStore;
import app.di.factory.reminder.CaltaTecEvent;
import app.di.factory.reminder.CaltaTecEventHandler;
import app.di.factory.reminder.CaltaTecEventHandler_Factory;
import app.di.factory.reminder.DownloadContentTracker;
import app.di.factory.reminder.DownloadContentTracker_Factory;
import app.di.factory.reminder.ExperimentTracker;
import app.di.factory.reminder.ExperimentTracker_Factory;
import app.di.factory.reminder.ExperimentTracking;
import app.di.factory.reminder.GuiTracker;
import app.di.factory.reminder.LocaleSelectionPort;
import app.di.factory.reminder.LocaleTracker;
import app.di.factory.reminder.LocaleTracker_Factory;
import app.di.factory.reminder.QueryFactory;
import app.di.factory.reminder.ReminderChangeListener;
import app.di.factory.reminder.ReminderEvents;
import app.di.factory.reminder.ReminderTrackerImpl;
import app.di.factory.reminder.ReminderTrackerImpl_Factory;
import app.di.module.AccountApiProvider;
import app.di.module.ActiveCoursesDirFactory;
import app.di.module.ApiServiceFactory;
import app.di.module.AppDatabaseFactory;
import app.di.module.AppFilesDirProvider;
import app.di.module.ArticleServiceFactory;
import app.di.module.AuthPreferenceFactory;
import app.di.module.BooleanFlagProvider;
import app.di.module.CefrPlacementFactory;
import app.di.module.ConnectivityFlagProvider;
import app.di.module.ContentSyncApiProvider;
import app.di.module.CourseDaoFactory;
import app.di.module.CourseServiceFactory;
import app.di.module.CoursesDirFactory;
import app.di.module.CoursesDirFactory2;
import app.di.module.CurrentLessonPrefFactory;
import app.di.module.DataStoreProvider;
import app.di.module.DatabaseCacheProvider;
import app.di.module.DatabaseDaoProvider;
import app.di.module.DownloadApiProvider;
import app.di.module.DownloadFlagProvider;
import app.di.module.FilesDirProvider;
import app.di.module.FirstFlagFactory;
import app.di.module.GraphsDirFactory;
import app.di.module.LanguageCombinationsProvider;
import app.di.module.LanguageSourceFactory;
import app.di.module.LessonApiProvider;
import app.di.module.LessonServiceFactory;
import app.di.module.LevelServiceFactory;
import app.di.module.LocaleFlagFactory;
import app.di.module.OfflineFlagProvider;
import app.di.module.ProfileServiceFactory;
import app.di.module.ProgressApiProvider;
import app.di.module.SecondFlagFactory;
import app.di.module.SettingsApiProvider;
import app.di.module.SettingsStoreProvider;
import app.di.module.SharedPreferencesProvider;
import app.di.module.StatsDaoFactory;
import app.di.module.StatsServiceFactory;
import app.di.module.StorageFileProvider;
import app.di.module.SyncApiProvider;
import app.di.module.SyncServiceProvider;
import app.di.module.TempFileProvider;
import app.di.module.ThirdFlagFactory;
import app.di.module.TrainerServiceFactory;
import app.di.module.UserApiProvider;
import app.di.modules.LocalStorageFactory;
import app.di.modules.RemoteDataSourceFactory;
import app.di.modules.SchedulerFactory;
import app.di.sync.ClassifiedErrorApiClient;
import app.di.sync.ClassifiedErrorService;
import app.di.sync.ContentSyncFactory;
import app.factory.ActionFactory;
import app.factory.CubeTrainerPresenter;
import app.factory.LanguageTrainerLoader;
import app.factory.MemoryTrainerPresenter;
import app.factory.ResultFactory;
import app.factory.TrainerPresenter;
import app.factory.TrainerViewModel;
import app.inject.context.PushProvider;
import app.inject.context.PushProviderImpl;
import app.inject.factories.ContentPreferenceWarmupScheduler;
import app.inject.factories.DeleteUnusedContentScheduler;
import app.inject.factories.DeleteUnusedContentSchedulerImpl;
import app.inject.factories.DeleteUnusedContentJob;
import app.inject.factories.SendReviewVocabularyUpdatesJob;
import app.inject.factories.SendReviewVocabularyUpdatesScheduler;
import app.inject.factories.SendReviewVocabularyUpdatesSchedulerImpl;
import app.inject.factories.SendUnsyncedCompletionsJob;
import app.inject.factories.SendUnsyncedCompletionsScheduler;
import app.inject.factories.SendUnsyncedCompletionsSchedulerImpl;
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
import app.inject.session.factory.MicButtonTrackingEventsImpl;
import app.inject.session.factory.MicrophoneEventListener;
import app.inject.session.factory.MicrophonePermissionScreenTrackingEventsImpl;
import app.inject.session.factory.PlacementTrackerFactory;
import app.inject.session.factory.SessionComponent;
import app.inject.session.factory.SessionComponentFactory;
import app.inject.session.factory.SessionTrackerFactory;
import app.inject.session.factory.TrackingEventsHolder;
import app.inject.session.factory.VocabularyReviewEvents;
import app.inject.session.factory.VocabularyReviewTracker;
import app.inject.session.factory.VocabularyReviewTrackerFactory;
import app.learning.platform.AlarmReminderScheduler;
import app.learning.platform.AlarmScheduler;
import app.learning.platform.AndroidAlarmScheduler;
import app.learning.platform.AndroidConnectivityChecker;
import app.learning.platform.ConnectivityChecker;
import app.learning.platform.ConnectivityNetworkFactory;
import app.learning.platform.DefaultMediaPlayerFactory;
import app.learning.platform.EmptyInstanceFactory;
import app.learning.platform.EntityInstanceFactory;
import app.learning.platform.MediaPlayerFactory;
import app.learning.platform.NotificationChannelManager;
import app.learning.platform.ReminderScheduler;
import app.learning.platform.ReminderSchedulerFactory;
import app.learning.platform.ReminderServiceFactory;
import app.learning.platform.SingleThreadItemSoundPlayer;
import app.learning.platform.UtcClock;
import app.lesson.control.LessonControl;
import app.lesson.control.LessonControlImpl;
import app.lesson.control.LessonControlImplFactory;
import app.lesson.download.LessonMediaDownloader;
import app.lesson.download.MediaDownloader;
import app.lesson.download2.ApiDataSource;
import app.lesson.download2.AvailabilityChecker;
import app.lesson.download2.AvailabilityProvider;
import app.lesson.download2.CacheCleaner;
import app.lesson.download2.CacheClearable;
import app.lesson.download2.ClassifiedErrorProvider;
import app.lesson.download2.CompletableTask;
import app.lesson.download2.CompletionsSyncer;
import app.lesson.download2.CompletionsSyncerFactory;
import app.lesson.download2.ContentAvailabilityCheck;
import app.lesson.download2.ContentAvailabilityChecker;
import app.lesson.download2.ContentAvailabilityCheckerFactory;
import app.lesson.download2.ContentCleaner;
import app.lesson.download2.ContentDownloadSync;
import app.lesson.download2.ContentDownloadSyncFactory;
import app.lesson.download2.ContentPreloadTask;
import app.lesson.download2.ContentProvider;
import app.lesson.download2.ContentSessionFactory;
import app.lesson.download2.ContentSync;
import app.lesson.download2.ContentSyncTask2;
import app.lesson.download2.ContentVersionSyncer;
import app.lesson.download2.ContentVersionSyncerImpl;
import app.lesson.download2.ContentVersionSyncerImplFactory;
import app.lesson.download2.CopyableRepository;
import app.lesson.download2.CopyableRepositoryFactory;
import app.lesson.download2.CourseAvailabilityChecker;
import app.lesson.download2.CourseAvailabilityCheckerFactory;
import app.lesson.download2.CourseCacheCleaner;
import app.lesson.download2.CourseContentFactory;
import app.lesson.download2.CourseContentProviderImpl;
import app.lesson.download2.CourseContentProviderImplFactory;
import app.lesson.download2.CourseContentSource;
import app.lesson.download2.CourseDeleter;
import app.lesson.download2.CourseDownloadChecker;
import app.lesson.download2.CourseDownloadService;
import app.lesson.download2.CourseDownloadServiceFactory;
import app.lesson.download2.CourseDownloadStatus;
import app.lesson.download2.CourseDownloadStatusImpl;
import app.lesson.download2.CourseDownloadStatusImplFactory;
import app.lesson.download2.CourseDownloadUseCase;
import app.lesson.download2.CourseDownloadUseCaseFactory;
import app.lesson.download2.CourseDownloader;
import app.lesson.download2.CourseDownloader2;
import app.lesson.download2.CourseDownloader3;
import app.lesson.download2.CourseOverviewProvider;
import app.lesson.download2.CourseOverviewRepository;
import app.lesson.download2.CourseOverviewRepositoryFactory;
import app.lesson.download2.CoursePrefetcher;
import app.lesson.download2.CoursePrefetcherFactory;
import app.lesson.download2.CourseStatusChecker;
import app.lesson.download2.CurrentLessonManager;
import app.lesson.download2.CurrentLessonManagerFactory;
import app.lesson.download2.CurrentLessonProvider;
import app.lesson.download2.CurrentLessonProviderImpl;
import app.lesson.download2.CurrentLessonProviderImplFactory;
import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.DefaultCourseDownloader;
import app.lesson.download2.DefaultCourseDownloaderFactory;
import app.lesson.download2.DefaultLessonDownloader;
import app.lesson.download2.DefaultLessonDownloaderFactory;
import app.lesson.download2.DefaultLessonStatusChecker;
import app.lesson.download2.DefaultLessonStatusCheckerFactory;
import app.lesson.download2.DownloadReviewSessionUseCase;
import app.lesson.download2.DownloadTrigger;
import app.lesson.download2.ExerciseSessionFactory;
import app.lesson.download2.FileCacheClearer;
import app.lesson.download2.FileCacheClearerFactory;
import app.lesson.download2.GetNextLessonUseCase;
import app.lesson.download2.GraphContentProvider;
import app.lesson.download2.GraphContentProviderFactory;
import app.lesson.download2.LanguageCombinationDeleter;
import app.lesson.download2.LanguageCombinationDeleterFactory;
import app.lesson.download2.LanguageCombinationFetcher;
import app.lesson.download2.LanguageCombinationFetcherFactory;
import app.lesson.download2.LanguageCombinationResolver;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LearnedItemsRepository;
import app.lesson.download2.LearnedItemsRepositoryFactory;
import app.lesson.download2.LearnedItemsSource;
import app.lesson.download2.LearningReminderListProvider;
import app.lesson.download2.LearningReminderListProviderFactory;
import app.lesson.download2.LearningReminderProvider;
import app.lesson.download2.LearningReminderSaver;
import app.lesson.download2.LearningReminderSaverFactory;
import app.lesson.download2.LearningReminderScheduler;
import app.lesson.download2.LearningReminderScheduling;
import app.lesson.download2.LearningReminderSchedulingFactory;
import app.lesson.download2.LearningRemindersSync;
import app.lesson.download2.LearningRemindersSync2;
import app.lesson.download2.LearningRemindersSync2Factory;
import app.lesson.download2.LessonAutoDownloader;
import app.lesson.download2.LessonAvailabilityChecker;
import app.lesson.download2.LessonAvailabilityCheckerFactory;
import app.lesson.download2.LessonClassifiedErrors;
import app.lesson.download2.LessonClassifiedErrorsFactory;
import app.lesson.download2.LessonContentDownloader;
import app.lesson.download2.LessonContentDownloader2;
import app.lesson.download2.LessonContentDownloader2Factory;
import app.lesson.download2.LessonDataSource;
import app.lesson.download2.LessonDataSourceFactory;
import app.lesson.download2.LessonDownloadTask;
import app.lesson.download2.LessonDownloadUseCase;
import app.lesson.download2.LessonDownloadUseCaseImpl;
import app.lesson.download2.LessonDownloadUseCaseImplFactory;
import app.lesson.download2.LessonDownloadWithTutorial;
import app.lesson.download2.LessonDownloadWithTutorialFactory;
import app.lesson.download2.LessonDownloader;
import app.lesson.download2.LessonDownloader2;
import app.lesson.download2.LessonListProvider;
import app.lesson.download2.LessonListSource;
import app.lesson.download2.LessonSearchSource;
import app.lesson.download2.LessonSearcher;
import app.lesson.download2.LessonSearcherFactory;
import app.lesson.download2.LessonStatusChecker;
import app.lesson.download2.LessonTutorialProvider;
import app.lesson.download2.NextLessonProvider;
import app.lesson.download2.OfflineStoreFactory;
import app.lesson.download2.Prefetcher;
import app.lesson.download2.ProgressFactory;
import app.lesson.download2.ReminderScheduler2;
import app.lesson.download2.ReminderScheduler2Factory;
import app.lesson.download2.ReminderScheduling;
import app.lesson.download2.RemindersPromptChecker;
import app.lesson.download2.RemindersPromptCheckerFactory;
import app.lesson.download2.ReviewAlphabetUpdater;
import app.lesson.download2.ReviewAvailabilityChecker;
import app.lesson.download2.ReviewAvailabilityCheckerFactory;
import app.lesson.download2.ReviewDownloadSource;
import app.lesson.download2.ReviewItemsFactory;
import app.lesson.download2.ReviewPackSource;
import app.lesson.download2.ReviewQueueFactory;
import app.lesson.download2.ReviewQueueSource;
import app.lesson.download2.ReviewSessionDownloadUseCase;
import app.lesson.download2.ReviewSessionLoaderFactory;
import app.lesson.download2.ReviewSessionPrefetcher;
import app.lesson.download2.ReviewSessionPrefetcherFactory;
import app.lesson.download2.ReviewSessionRepository;
import app.lesson.download2.ReviewSessionRepositoryFactory;
import app.lesson.download2.ReviewSessionSource;
import app.lesson.download2.ReviewSessionSync;
import app.lesson.download2.ReviewSessionSyncImpl;
import app.lesson.download2.ReviewSyncFactory;
import app.lesson.download2.ReviewSyncFactoryFactory;
import app.lesson.download2.ReviewTaskTypeStream;
import app.lesson.download2.ReviewVocabularyUpdater;
import app.lesson.download2.ReviewVocabularyUpdaterFactory;
import app.lesson.download2.SessionDataFactory;
import app.lesson.download2.SessionRefresher;
import app.lesson.download2.SessionRefresherImpl;
import app.lesson.download2.SessionRefresherImplFactory;
import app.lesson.download2.SettingsFactory;
import app.lesson.download2.SkuProvider;
import app.lesson.download2.SkuProviderImpl;
import app.lesson.download2.SpeechDataFactory;
import app.lesson.download2.SpeechRecognitionFactory;
import app.lesson.download2.SpeechRecognitionSubstitutionsLoader;
import app.lesson.download2.SpeechRecognitionSubstitutionsLoaderFactory;
import app.lesson.download2.SpeechRecognizerSync;
import app.lesson.download2.SpeechRecognizerSyncFactory;
import app.lesson.download2.SpeechSubstitutionsSource;
import app.lesson.download2.StatisticsFetcher;
import app.lesson.download2.StatisticsFetcherFactory;
import app.lesson.download2.StatisticsSource;
import app.lesson.download2.StorageCleanerImpl;
import app.lesson.download2.StorageCleanerImplFactory;
import app.lesson.download2.SubstitutionsFactory;
import app.lesson.download2.TutorialContentProvider;
import app.lesson.download2.TutorialContentProviderFactory;
import app.lesson.download2.TutorialGetter;
import app.lesson.download2.TutorialGetterFactory;
import app.lesson.download2.TutorialProvider;
import app.lesson.download2.UpdateReviewVocabularyUseCase;
import app.lesson.download2.UpdateUserAlphabetUseCase;
import app.lesson.download2.UpdateUserAlphabetUseCaseImpl;
import app.lesson.download2.UserDataCleaner;
import app.lesson.download2.UserDataCleanerFactory;
import app.lesson.download2.UserDataCleaning;
import app.lesson.download2.UserLanguageUpdater;
import app.lesson.download2.UserLanguageUpdaterFactory;
import app.lesson.download2.UserProvider;
import app.lesson.download2.UserProviderFactory;
import app.lesson.download2.UserUpdater;
import app.lesson.download2.VocabularyUpdater;
import app.lesson.remote.LessonRemoteDataSource;
import app.lesson.remote.LessonService;
import app.lesson.remote.ServiceFactory;
import app.lesson.support.ContinueLessonStorage;
import app.lesson.support.ContinueLessonStorageImpl;
import app.lesson.support.ContinueLessonStorageImplFactory;
import app.lesson.support.ImageProvider;
import app.lesson.support.LocaleCodeMap;
import app.lesson.support.MediaImageProvider;
import app.lesson.support.ModelFactory;
import app.lesson.ui.AnalyticsHub;
import app.lesson.ui.AttemptLogger;
import app.lesson.ui.LessonPresenterFactory;
import app.media.cache.MediaCache;
import app.media.config.MediaConfig;
import app.media.image.CacheFactory;
import app.media.image.DefaultExternalStorageCheck;
import app.media.image.ExternalStorageCheck;
import app.media.image.FileSubstitutionsCache;
import app.media.image.FileSubstitutionsCacheFactory;
import app.media.image.ImageCacheFactory;
import app.media.image.ImageLoaderFactory;
import app.media.image.RealImageLoaderFactory;
import app.media.image.SubstitutionsCache;
import app.media.player.SoundPlayer;
import app.media.player.SoundPlayerFactory;
import app.media.player.SoundPlayerImpl;
import app.mobile.client.android.core.data.sync.SettingsProvider;
import app.navigation.store.GoPlayStoreCommand;
import app.net.session.AuthSession;
import app.net.session.ServerClockFactory;
import app.net.session.ServerDateInterceptor;
import app.net.session.ServerDateInterceptorFactory;
import app.net.session.ServerClockImpl;
import app.network.di.AboutRetrofitFactory;
import app.network.di.AdjustFactory;
import app.network.di.AlarmManagerFactory;
import app.network.di.ApiBaseUrlFactory;
import app.network.di.BooleanPreferenceFactory;
import app.network.di.ClientFactory;
import app.network.di.ComponentListFactory;
import app.network.di.ConnectivityManagerFactory;
import app.network.di.DailyBackoffFactory;
import app.network.di.DownloadStrategyFactory;
import app.network.di.HourlyBackoffFactory;
import app.network.di.InterceptorFactory;
import app.network.di.RetrofitCloneFactory;
import app.network.di.RetrofitFactory;
import app.network.di.ServerSelectorFactory;
import app.network.di.SigningConfigFactory;
import app.network.di.SpeechSubstitutionsAdapterFactory;
import app.network.di.TrackersListFactory;
import app.network.di.TrackingAdapterFactory;
import app.network.di.TrackingEventAdapterFactory;
import app.network.di.TrackingRetrofitFactory;
import app.network.di.TrackingServiceFactory;
import app.network.headers.ContextFactory;
import app.network.headers.HttpHeadersProvider;
import app.network.headers.NetworkHeaders;
import app.network.session.ApiSessionTokenProvider;
import app.network.session.ApiSessionTokenProviderFactory;
import app.perf.trace.FirebaseTraceFactory;
import app.perf.trace.TraceFactory;
import app.perf.trace.ValueFactory;
import app.player.di.ControllerFactory;
import app.player.di.ProviderModule;
import app.player.di.RendererFactory;
import app.resources.ContinueLessonDataStoreFactory;
import app.resources.CydelixTrainerActivitySubcomponent;
import app.resources.LanguageCombinationFactory;
import app.resources.SpeechRecognitionSelectionSubcomponent;
import app.resources.SpeechRecognizerFactory;
import app.resources.TrainerBSubcomponent;
import app.resources.TrainerCSubcomponent;
import app.resources.TrainerDbFactory;
import app.resources.TrainerPresenterFactory;
import app.resources.TrainerStateFactory;
import app.resources.TrainerSubcomponent;
import app.resources.UserFactory;
import app.skus.remote.ApiSkuSource;
import app.skus.remote.SkuSource;
import app.skus.remote.SkusApi;
import app.speech.GoogleSpeechRecognizer;
import app.speech.SpeechMatcher;
import app.speech.SpeechMatcherFactory;
import app.storage.CacheDirsSource;
import app.storage.ExternalStorageDirs;
import app.storage.ExternalStorageDirsFactory;
import app.tracking.PresenterFactory;
import app.tracking.ScreenEventReporter;
import app.tracking.ScreenTracker;
import app.ui.base.viewmodel.MapViewModelFactory;
import app.ui.base.viewmodel.MapViewModelFactoryFactory;
import app.ui.base.viewmodel.ViewModelFactory;
import caltatec.trainer.launch.CaltaTecLauncher;
import caltatec.trainer.launch.CaltaTecLauncherFactory;
import caltatec.trainer.launch.CaltaTecNavigator;
import caltatec.trainer.launch.LessonStarterFactory;
import caltatec.trainer.launch.StartDemoCaltaTecCommandImpl;
import caltatec.trainer.launch.TrainerLauncher;
import caltatec.trainer.launch.TrainerLauncherFactory;
import caltatec.trainer.launch.TrainerNavigator;
import com.adjust.sdk.AdjustConfig;
import com.android.billingclient.api.BillingClient;
import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivity;
import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivityMembersInjector;
import com.cydelix.mobile.android.core.caltatec.trainer.BindingViewModelInjector;
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivityMembersInjector;
import com.cydelix.mobile.android.core.caltatec.trainer.LessonEndPageFragment;
import com.cydelix.mobile.android.core.caltatec.trainer.LessonEndPageFragmentMembersInjector;
import com.cydelix.mobile.android.core.caltatec.trainer.ScoreTracker;
import com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen.TorleVanFragment;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.screens.MicrophonePermissionScreen;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.viewmodels.MicrophonePermissionViewModelImpl;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModelImpl;
import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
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
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.CurrentLesson;
import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;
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
import com.cydelix.mobile.android.core.domain.entities.Course;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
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
import com.cydelix.mobile.android.core.domain.receivers.LearningRemindersAlarmReceiver;
import com.cydelix.mobile.android.core.domain.receivers.LearningRemindersAlarmReceiverMembersInjector;
import com.cydelix.mobile.android.core.domain.receivers.TimeChangesReceiver;
import com.cydelix.mobile.android.core.domain.receivers.TimeChangesReceiverMembersInjector;
import com.cydelix.mobile.android.core.presentation.AppStartTracker;
import com.cydelix.mobile.android.core.presentation.BaseApplication;
import com.cydelix.mobile.android.core.presentation.BaseApplication_MembersInjector;
import com.cydelix.mobile.android.core.presentation.IntentHolder;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.MainActivity_MembersInjector;
import com.cydelix.mobile.android.core.presentation.StagingBannerManager;
import com.cydelix.mobile.android.core.presentation.alert.AndroidDisplayAlertCommand;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;
import com.cydelix.mobile.android.core.presentation.alert.ExitAppCommand;
import com.cydelix.mobile.android.core.presentation.alert.ExitAppCommandFactory;
import com.cydelix.mobile.android.core.presentation.alert.FragmentNavigator;
import com.cydelix.mobile.android.core.presentation.alert.FragmentNavigatorFactory;
import com.cydelix.mobile.android.core.presentation.alert.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.alert.NavigatorDependencyFactory;
import com.cydelix.mobile.android.core.presentation.alert.OpenPlayStoreHandler;
import com.cydelix.mobile.android.core.presentation.alert.OpenPlayStoreHandlerFactory;
import com.cydelix.mobile.android.core.presentation.alert.PopBackStackCommand;
import com.cydelix.mobile.android.core.presentation.alert.PopBackStackCommandFactory;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppDeprecatedViewModelFactory;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppDeprecatedViewModelImpl;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppMustUpdateViewModelFactory;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.AppMustUpdateViewModelImpl;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModel;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModelFactory;
import com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel.ShouldUpdateViewModelImpl;
import com.cydelix.mobile.android.core.presentation.appevents.AppEventTracker;
import com.cydelix.mobile.android.core.presentation.appevents.AppEventTrackerFactory;
import com.cydelix.mobile.android.core.presentation.appevents.NotificationsPermissionTracker;
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;
import com.cydelix.mobile.android.core.presentation.auth.commands.ShowLoginCommand;
import com.cydelix.mobile.android.core.presentation.auth.commands.ShowLoginCommandFactory;
import com.cydelix.mobile.android.core.presentation.auth.commands.ShowPasswordResetCompletedCommand;
import com.cydelix.mobile.android.core.presentation.auth.commands.ShowPasswordResetCompletedCommandFactory;
import com.cydelix.mobile.android.core.presentation.auth.di.LoginViewModelFactory;
import com.cydelix.mobile.android.core.presentation.auth.screens.LoginFragment;
import com.cydelix.mobile.android.core.presentation.auth.screens.LoginFragmentMembersInjector;
import com.cydelix.mobile.android.core.presentation.auth.screens.PasswordResetCompletedFragment;
import com.cydelix.mobile.android.core.presentation.auth.screens.PasswordResetFragment;
import com.cydelix.mobile.android.core.presentation.auth.sociallogin.options.LoginCallbackAdapter;
import com.cydelix.mobile.android.core.presentation.auth.tracking.LoginTracker;
import com.cydelix.mobile.android.core.presentation.auth.tracking.LoginTrackerFactory;
import com.cydelix.mobile.android.core.presentation.auth.tracking.LoginTrackingListener;
import com.cydelix.mobile.android.core.presentation.base.BaseDataBindingMembersInjector;
import com.cydelix.mobile.android.core.presentation.base.BaseFragmentMembersInjector;
import com.cydelix.mobile.android.core.presentation.base.injection.ContextBoundFactory;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayTimePickerCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayTimePickerCommandHandler;
import com.cydelix.mobile.android.core.presentation.base.injection.PlayAllCommand;
import com.cydelix.mobile.android.core.presentation.adapters.PagerAdapterCreator;
import com.cydelix.mobile.android.core.presentation.base.main.ItalianLanguageProvider;
import com.cydelix.mobile.android.core.presentation.base.main.ItalianLanguageProviderFactory;
import com.cydelix.mobile.android.core.presentation.base.main.LanguageProvider;
import com.cydelix.mobile.android.core.presentation.base.main.MainActivitySubcomponent;
import com.cydelix.mobile.android.core.presentation.base.main.ScreenFactoryRegistry;
import com.cydelix.mobile.android.core.presentation.billing.BillingManager;
import com.cydelix.mobile.android.core.presentation.billing.BillingManagerFactory;
import com.cydelix.mobile.android.core.presentation.billing.BillingManagerImpl;
import com.cydelix.mobile.android.core.presentation.billing.DelegatingPurchasesListener;
import com.cydelix.mobile.android.core.presentation.billing.HelperFactory;
import com.cydelix.mobile.android.core.presentation.commands.CourseOverviewCommand;
import com.cydelix.mobile.android.core.presentation.commands.OpenCourseOverviewCommand;
import com.cydelix.mobile.android.core.presentation.commands.OpenCourseOverviewCommandFactory;
import com.cydelix.mobile.android.core.presentation.contentselection.screens.CaltaTecMembersInjector;
import com.cydelix.mobile.android.core.presentation.contentselection.screens.ReviewContentTypeSelectionScreen;
import com.cydelix.mobile.android.core.presentation.contentselection.viewmodels.ReviewContentTypeSelectionViewModelFactory;
import com.cydelix.mobile.android.core.presentation.contentselection.viewmodels.ReviewContentTypeSelectionViewModelImpl;
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand;
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommandHandler;
import com.cydelix.mobile.android.core.presentation.course.navigation.DownloadPresenterFactory;
import com.cydelix.mobile.android.core.presentation.course.viewmodels.CourseListViewModelFactory;
import com.cydelix.mobile.android.core.presentation.course.viewmodels.CourseListViewModelImpl;
import com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels.CourseOverviewListViewModelFactory;
import com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels.CourseOverviewListViewModelImpl;
import com.cydelix.mobile.android.core.presentation.dimodules.LessonListViewModelProvidesFactory;
import com.cydelix.mobile.android.core.presentation.dimodules.PresenterProvidesFactory;
import com.cydelix.mobile.android.core.presentation.download.injection.CourseListScreen;
import com.cydelix.mobile.android.core.presentation.download.injection.DownloadMembersInjector;
import com.cydelix.mobile.android.core.presentation.errors.ScreenBrightnessSource;
import com.cydelix.mobile.android.core.presentation.errors.ScreenBrightnessSourceFactory;
import com.cydelix.mobile.android.core.presentation.factories.config.ConfigHolderFactory;
import com.cydelix.mobile.android.core.presentation.factories.config.FirebaseTokenProvider;
import com.cydelix.mobile.android.core.presentation.factories.config.FirebaseTokenSource;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigRepository;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.factories.context.AndroidNotificationChannels;
import com.cydelix.mobile.android.core.presentation.factories.context.ContextViewModelFactory;
import com.cydelix.mobile.android.core.presentation.factories.session.CourseViewModelFactory;
import com.cydelix.mobile.android.core.presentation.factories.session.DeeplinkHandler;
import com.cydelix.mobile.android.core.presentation.factories.session.DeeplinkHandlerImpl;
import com.cydelix.mobile.android.core.presentation.factories.session.NotificationChannelsSetupImpl;
import com.cydelix.mobile.android.core.presentation.factories.session.SessionViewModelFactory;
import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelLanguageSelectionScreen;
import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelQuestionnaireScreen;
import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelSpinningGlobeScreen;
import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelSpinningGlobeScreenMembersInjector;
import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelLanguageSelectionViewModelFactory;
import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelLanguageSelectionViewModelImpl;
import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelQuestionnaireViewModelFactory;
import com.cydelix.mobile.android.core.presentation.funnel.viewmodels.FunnelQuestionnaireViewModelImpl;
import com.cydelix.mobile.android.core.presentation.home.HomeLessonPresenter;
import com.cydelix.mobile.android.core.presentation.home.HomeLessonPresenterFactory;
import com.cydelix.mobile.android.core.presentation.home.HomeLessonView;
import com.cydelix.mobile.android.core.presentation.home.HomePagerView;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.ActiveCourseLessonsLoader;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.ActiveCourseLessonsLoaderFactory;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewConsumerFactory;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewConsumerFactoryFactory;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewModelImpl;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewModelImplFactory;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewModelTransformerFactory;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.HomeViewModelTransformerFactoryFactory;
import com.cydelix.mobile.android.core.presentation.home.viewmodels.home.LoadingControllerFactory;
import com.cydelix.mobile.android.core.presentation.homescreen.di.HomeStateFactory;
import com.cydelix.mobile.android.core.presentation.homescreen.di.HomeViewModelFactory;
import com.cydelix.mobile.android.core.presentation.homescreen.di.LessonPageSourceFactory;
import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeFragment;
import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeFragmentInjector;
import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeScreenPageFragment;
import com.cydelix.mobile.android.core.presentation.homescreen.fragment.HomeScreenPageFragmentInjector;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchLessonCommand;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchLessonCommandFactory;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPageSource;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPagerAdapter;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPagerAdapterFactory;
import com.cydelix.mobile.android.core.presentation.invitefriends.screens.InviteFriendsScreen;
import com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModelFactory;
import com.cydelix.mobile.android.core.presentation.invitefriends.viewmodels.InviteFriendsViewModelImpl;
import com.cydelix.mobile.android.core.presentation.languagenav.DisplayMyLanguagesConflictScreenCommand;
import com.cydelix.mobile.android.core.presentation.languagenav.LanguageCommand;
import com.cydelix.mobile.android.core.presentation.languagenav.LanguageCommandFactory;
import com.cydelix.mobile.android.core.presentation.languagenav.LanguageDetailCommand;
import com.cydelix.mobile.android.core.presentation.languagenav.MyLanguagesConflictScreenCommandHandler;
import com.cydelix.mobile.android.core.presentation.languagenav.NavigatorFactory;
import com.cydelix.mobile.android.core.presentation.launcher.BackNavigationCommand;
import com.cydelix.mobile.android.core.presentation.launcher.BackNavigationCommandFactory;
import com.cydelix.mobile.android.core.presentation.launcher.LanguageCombinationConsumer;
import com.cydelix.mobile.android.core.presentation.launcher.LearnerToolsLauncher;
import com.cydelix.mobile.android.core.presentation.launcher.StateFactory;
import com.cydelix.mobile.android.core.presentation.learnertools.LearnerToolsPresenterFactory;
import com.cydelix.mobile.android.core.presentation.learnertools.LearnerToolsPresenterFactoryImpl;
import com.cydelix.mobile.android.core.presentation.learnertools.PlacementTestExperiment;
import com.cydelix.mobile.android.core.presentation.learnertools.PlacementTestExperimentImpl;
import com.cydelix.mobile.android.core.presentation.learnertools.TrackedScreenFactory;
import com.cydelix.mobile.android.core.presentation.learnertools.screen.LearnerToolsScreen;
import com.cydelix.mobile.android.core.presentation.learnertools.screen.ScreenMembersInjector;
import com.cydelix.mobile.android.core.presentation.lessonlist.screens.LessonListScreen;
import com.cydelix.mobile.android.core.presentation.lessonlist.screens.ViewFieldInjector;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModel;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModelImpl;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModelImpl_Factory;
import com.cydelix.mobile.android.core.presentation.lessonloading.navigation.DisplayLessonLoadingCommand;
import com.cydelix.mobile.android.core.presentation.lessonloading.navigation.DisplayLessonLoadingCommandImpl;
import com.cydelix.mobile.android.core.presentation.lessonloading.navigation.PurchaseSingleProviderFactory;
import com.cydelix.mobile.android.core.presentation.lessonloading.screens.LoadingLessonScreen;
import com.cydelix.mobile.android.core.presentation.lessonloading.screens.PurchaseMembersInjector;
import com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels.LessonLoadingViewModelImpl;
import com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels.LessonLoadingViewModelImpl_Factory;
import com.cydelix.mobile.android.core.presentation.lessonsupport.AndroidResourceProvider;
import com.cydelix.mobile.android.core.presentation.lessonsupport.AppJobCreator;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ClipboardWriter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ContextBuilderFactory;
import com.cydelix.mobile.android.core.presentation.lessonsupport.CrashlyticsLogger;
import com.cydelix.mobile.android.core.presentation.lessonsupport.DependencyFactory;
import com.cydelix.mobile.android.core.presentation.lessonsupport.FlagProvider;
import com.cydelix.mobile.android.core.presentation.lessonsupport.FlagProviderImpl;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepositoryImpl;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonLauncher;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonStarter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatterImpl;
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LoggerFactory;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.lessonsupport.SessionFactory;
import com.cydelix.mobile.android.core.presentation.lessonsupport.StorageFactory;
import com.cydelix.mobile.android.core.presentation.lessonsupport.StringCallback;
import com.cydelix.mobile.android.core.presentation.login.CefrLevelResolver;
import com.cydelix.mobile.android.core.presentation.login.CefrLevelViewModelFactory;
import com.cydelix.mobile.android.core.presentation.login.CompletableAction;
import com.cydelix.mobile.android.core.presentation.login.ComplexViewModelFactory;
import com.cydelix.mobile.android.core.presentation.login.DefaultCefrLevelResolver;
import com.cydelix.mobile.android.core.presentation.login.DefaultLoginService;
import com.cydelix.mobile.android.core.presentation.login.EightProviderViewModelFactory;
import com.cydelix.mobile.android.core.presentation.login.ElevenProviderViewModelFactory;
import com.cydelix.mobile.android.core.presentation.login.LoginService;
import com.cydelix.mobile.android.core.presentation.login.LoginTask;
import com.cydelix.mobile.android.core.presentation.login.NineProviderViewModelFactory;
import com.cydelix.mobile.android.core.presentation.login.ProviderLoginHandler;
import com.cydelix.mobile.android.core.presentation.login.ProviderLoginUseCase;
import com.cydelix.mobile.android.core.presentation.login.SixProviderViewModelFactory;
import com.cydelix.mobile.android.core.presentation.login.SocialLoginCoordinator;
import com.cydelix.mobile.android.core.presentation.login.SocialUserCreator;
import com.cydelix.mobile.android.core.presentation.login.UserCreator;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.EmailLoginViewModel;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl2;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl_Factory;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl_Factory2;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetCompletedViewModelImpl;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetCompletedViewModelImpl_Factory;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetViewModelImpl;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.PasswordResetViewModelImpl_Factory;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapter;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapterImpl;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapterImpl_Factory;
import com.cydelix.mobile.android.core.presentation.moreapps.di.MoreAppsViewModelFactory;
import com.cydelix.mobile.android.core.presentation.moreapps.di.OlasAdapterFactory;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModel;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModelImpl;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModelImpl_Factory;
import com.cydelix.mobile.android.core.presentation.moreapps2.MoreAppsScreen;
import com.cydelix.mobile.android.core.presentation.mylanguages.screens.MyLanguagesConflictScreen;
import com.cydelix.mobile.android.core.presentation.mylanguages.screens.MyLanguagesScreen;
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesConflictViewModelImpl;
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesConflictViewModel_Factory;
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModelImpl;
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesViewModel_Factory;
import com.cydelix.mobile.android.core.presentation.navigation.OnboardingNavigationFactory;
import com.cydelix.mobile.android.core.presentation.navigation.PathNavigationAction;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigateToHomeCommandFactory;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigateToScreenCommandFactory;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand2;
import com.cydelix.mobile.android.core.presentation.navigation.commands.OpenSpinningGlobeCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.OpenSpinningGlobeCommandFactory;
import com.cydelix.mobile.android.core.presentation.navigation.commands.ProceedToFunnelCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.ProceedToLanguageCommand;
import com.cydelix.mobile.android.core.presentation.navigation2.CefrFilterFactory;
import com.cydelix.mobile.android.core.presentation.navigation2.CoordinatorFactory;
import com.cydelix.mobile.android.core.presentation.navigation2.HolderFactory;
import com.cydelix.mobile.android.core.presentation.navigation2.LearnerToolsTrackingBridge;
import com.cydelix.mobile.android.core.presentation.navigation2.NavigationRouter;
import com.cydelix.mobile.android.core.presentation.navigation2.PlacementTestCefrLevelBridge;
import com.cydelix.mobile.android.core.presentation.navigation2.PlacementTestGate;
import com.cydelix.mobile.android.core.presentation.navigation2.PlacementTestGateImpl;
import com.cydelix.mobile.android.core.presentation.navigation3.ProfileNavigationCommand;
import com.cydelix.mobile.android.core.presentation.navigation3.ProviderBackedStateFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.adapters.NewInstanceFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.adapters.OnboardingPageAdapterFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.OpenPathCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.ProviderBackedFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcome;
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcomeAction;
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcomeActionFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.screen.WelcomeScreenView;
import com.cydelix.mobile.android.core.presentation.onboarding.screens.AutomaticDownloadExplanationScreen;
import com.cydelix.mobile.android.core.presentation.onboarding.screens.OnboardingScreen;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingAnalytics;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingAnalyticsFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.AutomaticDownloadExplanationViewModelFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.AutomaticDownloadExplanationViewModelImpl;
import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.OnboardingViewModelFactory;
import com.cydelix.mobile.android.core.presentation.onboarding.viewmodels.OnboardingViewModelImpl;
import com.cydelix.mobile.android.core.presentation.playall.PlayAllNotificationBuilderImpl;
import com.cydelix.mobile.android.core.presentation.playall.PlayAllServiceFactory;
import com.cydelix.mobile.android.core.presentation.playall.PlayAllSessionFactory;
import com.cydelix.mobile.android.core.presentation.playall.PlayQueueImpl;
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService;
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllServiceInjector;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommandAlt;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommandFactory;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileDetailCommandImpl;
import com.cydelix.mobile.android.core.presentation.profile.commands.ShowProfileCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ShowProfileCommandFactory;
import com.cydelix.mobile.android.core.presentation.profile.commands.ShowProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ShowProfileDetailCommandFactory;
import com.cydelix.mobile.android.core.presentation.profile.screens.ProfileScreen;
import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModelImpl;
import com.cydelix.mobile.android.core.presentation.profile.viewmodels.ProfileViewModelImplFactory;
import com.cydelix.mobile.android.core.presentation.profilenav.ProfileCommand;
import com.cydelix.mobile.android.core.presentation.profilenav.ProfileCommandFactory;
import com.cydelix.mobile.android.core.presentation.profilenav.ProfileDetailCommand;
import com.cydelix.mobile.android.core.presentation.purchase.viewmodels.PurchaseViewModelFactory;
import com.cydelix.mobile.android.core.presentation.purchase.viewmodels.PurchaseViewModelImpl;
import com.cydelix.mobile.android.core.presentation.purchasing.fragment.PurchaseFragment;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserverFactory;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserverImpl;
import com.cydelix.mobile.android.core.presentation.purchasing.tracking.PurchaseTracker;
import com.cydelix.mobile.android.core.presentation.purchasing.tracking.PurchaseTrackerFactory;
import com.cydelix.mobile.android.core.presentation.purchasing.tracking.PurchaseTrackerImpl;
import com.cydelix.mobile.android.core.presentation.rateapp.command.Command;
import com.cydelix.mobile.android.core.presentation.rateapp.screens.RateAppScreen;
import com.cydelix.mobile.android.core.presentation.rateapp.tracking.RateUsTracker;
import com.cydelix.mobile.android.core.presentation.rateapp.tracking.RateUsTrackerFactory;
import com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModelFactory;
import com.cydelix.mobile.android.core.presentation.rateapp.viewmodels.RateAppViewModelImpl;
import com.cydelix.mobile.android.core.presentation.rating.RatingResponseTracker;
import com.cydelix.mobile.android.core.presentation.rating.RatingResponseTrackerFactory;
import com.cydelix.mobile.android.core.presentation.rating.ResponseListener;
import com.cydelix.mobile.android.core.presentation.rating2.RatingPromptPresenter;
import com.cydelix.mobile.android.core.presentation.rating2.RatingPromptPresenterFactory;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.DrawableCache;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListAdapter;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListAdapterFactory;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListPresenterFactory;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListView;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.Recyclable;
import com.cydelix.mobile.android.core.presentation.registration.viewmodels.RegistrationViewModelImpl;
import com.cydelix.mobile.android.core.presentation.registration.viewmodels.RegistrationViewModelImplFactory;
import com.cydelix.mobile.android.core.presentation.reminder.notification.ReminderNotificationFactory;
import com.cydelix.mobile.android.core.presentation.reminder.notification.ReminderPresenterFactory;
import com.cydelix.mobile.android.core.presentation.reminder.screen.AddEditReminderScreen;
import com.cydelix.mobile.android.core.presentation.reminder.screen.LegalPageFragment;
import com.cydelix.mobile.android.core.presentation.reminder.screen.MicrophoneSettingsFragment;
import com.cydelix.mobile.android.core.presentation.reminder.screen.SettingsFragment;
import com.cydelix.mobile.android.core.presentation.remindersprompt.screen.RemindersPromptScreen;
import com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels.RemindersPromptViewModelFactory;
import com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels.RemindersPromptViewModelImpl;
import com.cydelix.mobile.android.core.presentation.reviewmanager.adapters.DownloadFactory;
import com.cydelix.mobile.android.core.presentation.reviewmanager.adapters.ReviewManagerRecyclerViewAdapterImpl;
import com.cydelix.mobile.android.core.presentation.reviewmanager.commands.DownloadCommandFactory;
import com.cydelix.mobile.android.core.presentation.reviewmanager.commands.OpenReviewManagerCommand;
import com.cydelix.mobile.android.core.presentation.reviewmanager.commands.OpenReviewManagerCommandImpl;
import com.cydelix.mobile.android.core.presentation.reviewmanager.screen.DownloadInjector;
import com.cydelix.mobile.android.core.presentation.reviewmanager.screen.ReviewManagerScreen;
import com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModelFactory;
import com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModelImpl;
import com.cydelix.mobile.android.core.presentation.routing.AccountType;
import com.cydelix.mobile.android.core.presentation.routing.AlternateLoginRouteMatcher;
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute;
import com.cydelix.mobile.android.core.presentation.routing.Environment;
import com.cydelix.mobile.android.core.presentation.routing.IntentMatcher;
import com.cydelix.mobile.android.core.presentation.routing.LoginRouteMatcher;
import com.cydelix.mobile.android.core.presentation.routing.PremiumResolver;
import com.cydelix.mobile.android.core.presentation.routing.ProfileViewModelFactory;
import com.cydelix.mobile.android.core.presentation.routing.Router;
import com.cydelix.mobile.android.core.presentation.routing.RoutingResolver;
import com.cydelix.mobile.android.core.presentation.routing.splash.ShowSplashScreenCommand;
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommand;
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommandImpl;
import com.cydelix.mobile.android.core.presentation.settings.commands.SettingsCommandFactory;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.LegalPageViewModelFactory;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.LegalPageViewModelImpl;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.SettingsViewModelFactory;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.SettingsViewModelImpl;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.AddEditReminderViewModelFactory;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.AddEditReminderViewModelImpl;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.MicrophoneSettingsViewModelFactory;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.MicrophoneSettingsViewModelImpl;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;
import com.cydelix.mobile.android.core.presentation.sharing.EmailShareCommand_Factory;
import com.cydelix.mobile.android.core.presentation.sharing.PlusShareCommand_Factory;
import com.cydelix.mobile.android.core.presentation.sharing.ShareAction;
import com.cydelix.mobile.android.core.presentation.sharing.ShareCommand;
import com.cydelix.mobile.android.core.presentation.sharing.ShareDetailNavigationCommand;
import com.cydelix.mobile.android.core.presentation.sharing.ShareDetailNavigationCommand_Factory;
import com.cydelix.mobile.android.core.presentation.sharing.SmsShareCommand_Factory;
import com.cydelix.mobile.android.core.presentation.signup.commands.OpenRegistrationCommand;
import com.cydelix.mobile.android.core.presentation.signup.commands.OpenRegistrationCommand_Factory;
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;
import com.cydelix.mobile.android.core.presentation.signup.screen.RegistrationFragment;
import com.cydelix.mobile.android.core.presentation.signup.tracking.RegistrationTracker;
import com.cydelix.mobile.android.core.presentation.signup.tracking.RegistrationTrackerImpl;
import com.cydelix.mobile.android.core.presentation.signup.tracking.RegistrationTrackerImpl_Factory;
import com.cydelix.mobile.android.core.presentation.sociallogin.FacebookLoginHandlerFactory;
import com.cydelix.mobile.android.core.presentation.sociallogin.FacebookSocialLoginFlow;
import com.cydelix.mobile.android.core.presentation.sociallogin.GoogleLoginHandlerFactory;
import com.cydelix.mobile.android.core.presentation.sociallogin.GoogleSocialLoginFlow;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;
import com.cydelix.mobile.android.core.presentation.splash.routing.DefaultRouter;
import com.cydelix.mobile.android.core.presentation.splash.screens.SplashScreenFragment;
import com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels.SplashViewModelFactory;
import com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels.SplashViewModelImpl;
import com.cydelix.mobile.android.core.presentation.startup.RestoreAuthTask;
import com.cydelix.mobile.android.core.presentation.startup.RestoreAuthTaskFactory;
import com.cydelix.mobile.android.core.presentation.startup.StartupTaskRunner;
import com.cydelix.mobile.android.core.presentation.statistics.StatisticsCallback;
import com.cydelix.mobile.android.core.presentation.statistics.StatisticsPresenter;
import com.cydelix.mobile.android.core.presentation.statistics.StatisticsPresenterFactory;
import com.cydelix.mobile.android.core.presentation.support.commands.ContactSupportCommand;
import com.cydelix.mobile.android.core.presentation.support.commands.ContactSupportCommandFactory;
import com.cydelix.mobile.android.core.presentation.support.commands.SupportCommand;
import com.cydelix.mobile.android.core.presentation.sync.injection.CourseOverviewListScreen;
import com.cydelix.mobile.android.core.presentation.sync.injection.SyncMembersInjector;
import com.cydelix.mobile.android.core.presentation.sync.presenter.NavigationAction;
import com.cydelix.mobile.android.core.presentation.sync.presenter.OpenCourseOverviewAction;
import com.cydelix.mobile.android.core.presentation.sync.presenter.SyncPresenterFactory;
import com.cydelix.mobile.android.core.presentation.update.module.AppUpdateViewModelFactory;
import com.cydelix.mobile.android.core.presentation.update.navigation.DeprecatedScreenAction;
import com.cydelix.mobile.android.core.presentation.update.navigation.MustUpdateScreenAction;
import com.cydelix.mobile.android.core.presentation.update.navigation.NavigateToDeprecatedScreen;
import com.cydelix.mobile.android.core.presentation.update.navigation.NavigateToDeprecatedScreenFactory;
import com.cydelix.mobile.android.core.presentation.update.navigation.NavigateToMustUpdateScreen;
import com.cydelix.mobile.android.core.presentation.update.navigation.NavigateToMustUpdateScreenFactory;
import com.cydelix.mobile.android.core.presentation.update.navigation.NavigateToShouldUpdateScreen;
import com.cydelix.mobile.android.core.presentation.update.navigation.NavigateToShouldUpdateScreenFactory;
import com.cydelix.mobile.android.core.presentation.update.navigation.ShouldUpdateScreenAction;
import com.cydelix.mobile.android.core.presentation.update.screen.DeprecatedAppScreen;
import com.cydelix.mobile.android.core.presentation.update.screen.MustUpdateAppScreen;
import com.cydelix.mobile.android.core.presentation.update.screen.ShouldUpdateAppScreen;
import com.cydelix.mobile.android.core.presentation.update.screen.ShouldUpdateAppScreenInjector;
import com.cydelix.mobile.android.core.presentation.welcome.viewmodels.WelcomeViewModelFactory;
import com.cydelix.mobile.android.core.presentation.welcome.viewmodels.WelcomeViewModelImpl;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import database.rx.ContentPolicy;
import db.alphabet.AlphabetDao;
import db.alphabet.AlphabetRepository;
import db.alphabet.AlphabetRepositoryFactory;
import db.alphabet.AlphabetRepositoryImpl;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Pair;
import legal.page.LegalPageFileSource;
import legal.page.LocalLegalPageSource;
import legal.page.LocalLegalPageSourceFactory;
import legal.remote.LegalPageEmbedSource;
import legal.remote.LegalPageRemoteService;
import legal.remote.RemoteLegalPageEmbedSource;
import legal.remote.RemoteLegalPageEmbedSourceFactory;
import network.alphabet.AlphabetApi;
import network.alphabet.AlphabetApiClient;
import network.alphabet.AlphabetApiClientFactory;
import network.alphabet.AlphabetRemoteSource;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import speech.api.ApiSubstitutionsService;
import speech.api.SpeechApi;
import speech.api.SubstitutionsService;
import speech.api.SubstitutionsServiceFactory;
import trainer.items.TrainerItemsDao;
import trainer.items.TrainerItemsRepositoryImpl;

/**
 * The app component, written in the shape of Dagger 2.22's generated code (no dagger-compiler
 * runs): every object is created through the project's *Factory / *_Factory classes, or with its
 * constructor where the project has no factory. One instance app-wide (DoubleCheck) for
 * repositories, stores, caches, clients, event subjects and preferences.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<LearningRemindersReceiverSubcomponent.Builder> learningRemindersReceiverBuilderProvider;

  private Provider<TimeChangesReceiverSubcomponent.Builder> timeChangesReceiverBuilderProvider;

  private Provider<ReviewItemPlayAllServiceSubcomponent.Builder> reviewItemPlayAllServiceSubcomponentBuilderProvider;

  private Provider<SpeechRecognitionSelectionSubcomponent.SpeechRecognitionSelectionSubcomponentBuilder> speechRecognitionSelectionSubcomponentBuilderProvider;

  private Provider<CydelixTrainerActivitySubcomponent.CydelixTrainerActivitySubcomponentBuilder> trainerActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider;

  private final Application application;

  private final ProviderModule providerModule;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> appPreferencesProvider;

  private Provider<RxSharedPreferences> wrapPreferencesProvider;

  private Provider<AssetManager> provideAssetManagerProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<ClockImpl> clockImplProvider;

  private Provider<AndroidDeviceInfo> androidDeviceInfoProvider;

  private Provider<BuildAppInfo> buildAppInfoProvider;

  private Provider<DeviceIdentifierImpl> deviceIdentifierImplProvider;

  private Provider<DeviceName> deviceNameProvider;

  private Provider<SystemLocaleProvider> systemLocaleProviderProvider;

  private Provider<ItalianLanguageProvider> italianLanguageProviderProvider;

  private Provider<String> getTokenStringProvider;

  private Provider<String> getConfigStringProvider;

  private Provider<DefaultUserAgentProvider> defaultUserAgentProviderProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<Preference<Boolean>> stagingFlagProvider;

  private Provider<Preference<Boolean>> soundFeedbackFlagProvider;

  private Provider<Preference<Boolean>> hasCompletedLessonFlagProvider;

  private Provider<Preference<Boolean>> speechRecognitionFlagProvider;

  private Provider<Preference<Boolean>> strictModeFlagProvider;

  private Provider<Preference<Boolean>> newInstallFlagProvider;

  private Provider<Preference<Boolean>> remindersShownFlagProvider;

  private Provider<Preference<String>> appLocalePrefProvider;

  private Provider<Preference<ApiLanguageCombination>> languageCombinationPrefProvider;

  private Provider<Preference<CefrLevelLanguageCombination>> cefrPlacementPrefProvider;

  private Provider<Preference<CurrentLesson>> currentLessonPrefProvider;

  private Provider<LastUpdatedPrefFactory> trainerItemsCacheProvider;

  private Provider<Preference<ApiAuth>> provideAuthPreferenceProvider;

  private Provider<Preference<Boolean>> createFirstLessonPreferenceProvider;

  private Provider<ContentDownloadStrategySerializer> contentDownloadStrategySerializerProvider;

  private Provider<Preference<AutoDownloadMode>> provideDownloadStrategyProvider;

  private Provider<Preference<Integer>> versionCodePreferenceProvider;

  private Provider<Preference<String>> versionNamePreferenceProvider;

  private Provider<Preference<ApiUser>> userPreferenceProvider;

  private Provider<Preference<Integer>> provideMicGainProvider;

  private Provider<Preference<Long>> provideSessionCounterProvider;

  private Provider<File> sdOsDirProvider;

  private Provider<File> graphsDirProvider;

  private Provider<File> classifiedErrorDirProvider;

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

  private Provider<ServerClockImpl> userAgentInterceptorProvider;

  private Provider<ServerDateInterceptor> serverDateInterceptorProvider;

  private Provider<Interceptor> createSigningInterceptorProvider;

  private Provider<SessionRefreshInterceptor> sessionRefreshInterceptorProvider;

  private Provider<OkHttpClient> createClientProvider;

  private Provider<OkHttpClient> createUnsignedClientProvider;

  private Provider<Retrofit> createRetrofitProvider;

  private Provider<Retrofit> withClientProvider;

  private Provider<Retrofit> createAboutRetrofitProvider;

  private Provider<JsonAdapter<Event>> createTrackingAdapterProvider;

  private Provider<JsonAdapter<Event>> createEventTrackingAdapterProvider;

  private Provider<Retrofit> createTrackingRetrofitProvider;

  private Provider<AuthApi> provideLanguageServiceProvider;

  private Provider<SessionApi> provideHomeServiceProvider;

  private Provider<SkusApi> provideMediaServiceProvider;

  private Provider<LearnedItemsApi> provideReviewServiceProvider;

  private Provider<ClientConfigApi> provideProfileServiceProvider;

  private Provider<VocabularyApi> provideUserServiceProvider;

  private Provider<AlphabetApi> provideProgressSyncServiceProvider;

  private Provider<StatisticsApi> provideProgressServiceProvider;

  private Provider<UserApi> provideSubscriptionServiceProvider;

  private Provider<PurchaseApi> provideStatsServiceProvider;

  private Provider<LearnLanguageApi> provideTrainerServiceProvider;

  private Provider<ContentReleaseApi> provideCourseServiceProvider;

  private Provider<ActiveCourseApi> provideLevelServiceProvider;

  private Provider<LearnLanguagesApi> provideCoursesServiceProvider;

  private Provider<LessonService> provideGamesServiceProvider;

  private Provider<LegalPageRemoteService> provideLessonServiceProvider;

  private Provider<ClassifiedErrorService> provideDataServiceProvider;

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

  private Provider<UserRepository> userRepository2Provider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<LanguageCombinationCacheImpl> languageCombinationCacheImplProvider;

  private Provider<LanguageCombinationRepositoryImpl> languageCombinationRepositoryImplProvider;

  private Provider<SupportedLanguageCombinationRepository> supportedLanguageCombinationRepositoryProvider;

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

  private Provider<LearningReminderStore> learningReminderStoreProvider;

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

  private Provider<ContentPolicy.ItemFilter> provideDailyBackoffProvider;

  private Provider<ReviewRepository> reviewRepositoryProvider;

  private Provider<MediaConfig> provideLocalStorageProvider;

  private Provider<MediaCache> provideMediaCacheProvider;

  private Provider<Scheduler> provideScheduler2Provider;

  private Provider<LessonMediaDownloader> lessonMediaDownloaderProvider;

  private Provider<TutorialPresenterFactory> tutorialPresenterFactoryProvider;

  private Provider<MediaDownloadCache> mediaDownloadCacheProvider;

  private Provider<LessonDownloadTaskFactory> lessonDownloadTaskFactoryProvider;

  private Provider<LessonTaskCache> lessonTaskCacheProvider;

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

  private Provider<ExperimentTracker> experimentTrackerProvider;

  private Provider<LocaleTracker> localeTrackerProvider;

  private Provider<GuiTracker> guiTrackerProvider;

  private Provider<ReminderTrackerImpl> reminderTrackerImplProvider;

  private Provider<LessonSessionTracker> lessonSessionTrackerProvider;

  private Provider<LessonTracker> lessonTrackerProvider;

  private Provider<MicButtonTrackingEventsImpl> micButtonTrackingEventsImplProvider;

  private Provider<MicrophonePermissionScreenTrackingEventsImpl> microphonePermissionScreenTrackingEventsImplProvider;

  private Provider<VocabularyReviewTracker> vocabularyReviewTrackerProvider;

  private Provider<ScreenEventReporter> screenEventReporterProvider;

  private Provider<NotificationsPermissionTracker> notificationsPermissionTrackerProvider;

  private Provider<AppEventTracker> appEventTrackerProvider;

  private Provider<LoginTracker> loginTrackerProvider;

  private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private Provider<PurchaseTrackerImpl> purchaseTrackerImplProvider;

  private Provider<RateUsTracker> rateUsTrackerProvider;

  private Provider<RatingResponseTracker> ratingResponseTrackerProvider;

  private Provider<RegistrationTrackerImpl> registrationTrackerImplProvider;

  private Provider<AnalyticsHub> analyticsHubProvider;

  private Provider<Subject<CaltaTecEvent>> provideSchedulerProvider;

  private Provider<CaltaTecEventHandler> caltaTecEventHandlerProvider;

  private Provider<SendUnsyncedCompletionsJob> sendUnsyncedCompletionsJobProvider;

  private Provider<SendReviewVocabularyUpdatesJob> sendReviewVocabularyUpdatesJobProvider;

  private Provider<WarmupReviewSessionsJob> warmupReviewSessionsJobProvider;

  private Provider<DeleteUnusedContentJob> deleteUnusedContentJobProvider;

  private Provider<StagingBannerManager> stagingBannerManagerProvider;

  private Provider<PushProviderImpl> pushProviderImplProvider;

  private Provider<AndroidNotificationChannels> androidNotificationChannelsProvider;

  private Provider<SessionComponent> sessionComponentProvider;

  private Provider<UserProvider> userProviderProvider;

  private Provider<Preference<SavedLessonsCache>> provideContinueLessonDataStoreProvider;

  private Provider<ContinueLessonStorageImpl> continueLessonStorageImplProvider;

  private Provider<ContinueLessonStorage> bindTrainerPresenterProvider;

  private Provider<LocaleCodeMap> provideTrainerStateProvider;

  private Provider<SpeechMatcher> speechMatcherProvider;

  private Provider<DefaultExternalStorageCheck> defaultExternalStorageCheckProvider;

  private Provider<JsonAdapter<SpeechRecognitionSubstitutionsData>> provideSpeechRecognitionAdapterProvider;

  private Provider<FileSubstitutionsCache> fileSubstitutionsCacheProvider;

  private Provider<SpeechRecognitionSubstitutionsLoader> speechRecognitionSubstitutionsLoaderProvider;

  private Provider<GoogleSpeechRecognizer> provideSpeechRecognitionManagerProvider;

  private Provider<SoundPlayerImpl> soundPlayerImplProvider;

  private Provider<Function<File, Bitmap>> provideBitmapDecoderProvider;

  private Provider<RealImageLoaderFactory> realImageLoaderFactoryProvider;

  private Provider<MediaImageProvider> mediaImageProviderProvider;

  private Provider<NetworkHeaders> networkHeadersProvider;

  private Provider<ClassifiedErrorApiClient> classifiedErrorApiClientProvider;

  private Provider<AssetClassifiedErrorStorage> assetClassifiedErrorStorageProvider;

  private Provider<LessonClassifiedErrors> lessonClassifiedErrorsProvider;

  private Provider<SingleThreadItemSoundPlayer> singleThreadItemSoundPlayerProvider;

  private Provider<DefaultMediaPlayerFactory> defaultMediaPlayerFactoryProvider;

  private Provider<LearnedItemsRepository> learnedItemsRepository2Provider;

  private Provider<PlayQueueImpl> playQueueImplProvider;

  private Provider<PlayAllNotificationBuilderImpl> playAllNotificationBuilderImplProvider;

  private Provider<TrackingEventsHolder> trackingEventsHolderProvider;

  private Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider;

  private Provider<UtcClock> utcClockProvider;

  private Provider<AlarmReminderScheduler> alarmReminderSchedulerProvider;

  private Provider<ReminderRepository> reminderRepositoryProvider;

  private Provider<ReminderScheduler2> reminderScheduler2Provider;

  private Provider<LearningRemindersSync2> learningRemindersSync2Provider;

  private Provider<ReminderNotificationFactory> reminderNotificationFactoryProvider;

  private Provider<TrainerLauncher> trainerLauncherProvider;

  private Provider<TrainerNavigator> provideRendererProvider;

  private Provider<LessonControlImpl> lessonControlImplProvider;

  private Provider<LessonControl> provideControllerProvider;

  private Provider<ClassifiedErrorRepository> classifiedErrorRepositoryProvider;

  private Provider<GoogleSignInOptions> provideGoogleSignInOptionsProvider;

  private Provider<CallbackManager> provideCallbackManagerProvider;

  private Provider<LoginManager> provideFacebookLoginManagerProvider;

  private Provider<LoginCallbackAdapter> provideAuthApiProvider;

  private Provider<DefaultLessonDownloader> defaultLessonDownloaderProvider;

  private Provider<LessonContentDownloader> lessonContentDownloaderProvider;

  private Provider<List<? extends Warmable>> groupComponentsProvider;

  private Provider<CompositeWarmer> compositeWarmerProvider;

  private Provider<ApiSkuSource> apiSkuSourceProvider;

  private Provider<Environment<Pair<AccountType, ApiUser>>> provideUserSessionProvider;

  private Provider<Router<Intent, ?, Pair<CydelixRoute, ApiUser>>> provideIntentFlowProvider;

  private Provider<StartupTaskRunner> provideSessionPresenterProvider;

  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private Provider<SendReviewVocabularyUpdatesSchedulerImpl> sendReviewVocabularyUpdatesSchedulerImplProvider;

  private Provider<SendUnsyncedCompletionsSchedulerImpl> sendUnsyncedCompletionsSchedulerImplProvider;

  private Provider<DeleteUnusedContentSchedulerImpl> deleteUnusedContentSchedulerImplProvider;

  private Provider<GooglePlayVerifierImpl> googlePlayVerifierImplProvider;

  private Provider<SkuRepository> skuRepositoryProvider;

  private Provider<StatisticsRepositoryImpl> statisticsRepositoryImplProvider;

  private Provider<ClientConfigRepository> clientConfigRepositoryProvider;

  private Provider<LearnLanguagesRepository> learnLanguagesRepositoryProvider;

  private Provider<PurchaseVerificationRepository> purchaseVerificationRepositoryProvider;

  private Provider<StatisticsRepository> statisticsRepositoryProvider;

  private Provider<SpeechApi> speechApiProvider;

  private Provider<ContentAvailabilityChecker> contentAvailabilityCheckerProvider;

  private Provider<ContentDownloadSync> contentDownloadSyncProvider;

  private Provider<ContentVersionSyncerImpl> contentVersionSyncerImplProvider;

  private Provider<CopyableRepository> copyableRepositoryProvider;

  private Provider<CourseAvailabilityChecker> courseAvailabilityCheckerProvider;

  private Provider<CourseContentProviderImpl> courseContentProviderImplProvider;

  private Provider<CourseDownloadService> courseDownloadServiceProvider;

  private Provider<CourseDownloadStatusImpl> courseDownloadStatusImplProvider;

  private Provider<CourseDownloadUseCase> courseDownloadUseCaseProvider;

  private Provider<CourseOverviewRepository> courseOverviewRepositoryProvider;

  private Provider<CoursePrefetcher> coursePrefetcherProvider;

  private Provider<CurrentLessonProviderImpl> currentLessonProviderImplProvider;

  private Provider<DefaultCourseDownloader> defaultCourseDownloaderProvider;

  private Provider<DefaultLessonStatusChecker> defaultLessonStatusCheckerProvider;

  private Provider<CourseDownloader3> courseDownloader3Provider;

  private Provider<FileCacheClearer> fileCacheClearerProvider;

  private Provider<GraphContentProvider> graphContentProviderProvider;

  private Provider<LanguageCombinationDeleter> languageCombinationDeleterProvider;

  private Provider<LearningReminderListProvider> learningReminderListProviderProvider;

  private Provider<LearningReminderSaver> learningReminderSaverProvider;

  private Provider<LearningReminderScheduling> learningReminderSchedulingProvider;

  private Provider<LessonAvailabilityChecker> lessonAvailabilityCheckerProvider;

  private Provider<LessonContentDownloader2> lessonContentDownloader2Provider;

  private Provider<LessonDataSource> lessonDataSource2Provider;

  private Provider<LessonDownloadWithTutorial> lessonDownloadWithTutorialProvider;

  private Provider<LessonSearcher> lessonSearcherProvider;

  private Provider<CourseCacheCleaner> courseCacheCleanerProvider;

  private Provider<ReviewTaskTypeStream> reviewTaskTypeStreamProvider;

  private Provider<RemindersPromptChecker> remindersPromptCheckerProvider;

  private Provider<ReviewDownloadSource> reviewDownloadSourceProvider;

  private Provider<LessonListProvider> lessonListProviderProvider;

  private Provider<ReviewSessionPrefetcher> reviewSessionPrefetcherProvider;

  private Provider<ReviewSessionRepository> reviewSessionRepository2Provider;

  private Provider<ReviewSyncFactory> reviewSyncFactoryProvider;

  private Provider<SkuProviderImpl> skuProviderImplProvider;

  private Provider<LessonAutoDownloader> lessonAutoDownloaderProvider;

  private Provider<SpeechRecognizerSync> speechRecognizerSyncProvider;

  private Provider<StatisticsFetcher> statisticsFetcherProvider;

  private Provider<TutorialContentProvider> tutorialContentProviderProvider;

  private Provider<TutorialGetter> tutorialGetterProvider;

  private Provider<UserDataCleaner> userDataCleanerProvider;

  private Provider<UserLanguageUpdater> userLanguageUpdaterProvider;

  private Provider<FirebaseTraceFactory> firebaseTraceFactoryProvider;

  private Provider<ExternalStorageDirs> externalStorageDirsProvider;

  private Provider<CaltaTecLauncher> caltaTecLauncherProvider;

  private Provider<StartDemoCaltaTecCommandImpl> startDemoCaltaTecCommandImplProvider;

  private Provider<PlayAllCommand> playAllCommandProvider;

  private Provider<DelegatingPurchasesListener> delegatingPurchasesListenerProvider;

  private Provider<BillingClient> billingClientProvider;

  private Provider<Boolean> booleanProvider;

  private Provider<Integer> integerProvider;

  private Provider<LessonListView> lessonListViewProvider;

  private Provider<ScreenBrightnessSource> screenBrightnessSourceProvider;

  private Provider<FirebaseTokenProvider> firebaseTokenProviderProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<ActiveCourseLessonsLoader> activeCourseLessonsLoaderProvider;

  private Provider<HomeViewConsumerFactory> homeViewConsumerFactoryProvider;

  private Provider<HomeViewModelTransformerFactory> homeViewModelTransformerFactoryProvider;

  private Provider<LearnerToolsPresenterFactoryImpl> learnerToolsPresenterFactoryImplProvider;

  private Provider<PlacementTestExperimentImpl> placementTestExperimentImplProvider;

  private Provider<ClipboardWriter> clipboardWriterProvider;

  private Provider<AndroidResourceProvider> androidResourceProviderProvider;

  private Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<FlagProviderImpl> flagProviderImplProvider;

  private Provider<LocaleFormatterImpl> localeFormatterImplProvider;

  private Provider<DefaultCefrLevelResolver> defaultCefrLevelResolverProvider;

  private Provider<com.cydelix.mobile.android.core.presentation.login.LoginManager> loginManagerProvider;

  private Provider<DefaultLoginService> defaultLoginServiceProvider;

  private Provider<ProviderLoginHandler> providerLoginHandlerProvider;

  private Provider<SocialUserCreator> socialUserCreatorProvider;

  private Provider<PlacementTestCefrLevelBridge> placementTestCefrLevelBridgeProvider;

  private Provider<LearnerToolsTrackingBridge> learnerToolsTrackingBridgeProvider;

  private Provider<PlacementTestGateImpl> placementTestGateImplProvider;

  private Provider<LessonListAdapter> lessonListAdapterProvider;

  private Provider<DrawableCache> drawableCacheProvider;

  private Provider<ReviewManagerRecyclerViewAdapterImpl> reviewManagerRecyclerViewAdapterImplProvider;

  private Provider<AlternateLoginRouteMatcher> alternateLoginRouteMatcherProvider;

  private Provider<RoutingResolver> routingResolverProvider;

  private Provider<LoginRouteMatcher> loginRouteMatcherProvider;

  private Provider<RestoreAuthTask> restoreAuthTaskProvider;

  private Provider<ContactSupportCommand> contactSupportCommandProvider;

  private Provider<LocalLegalPageSource> localLegalPageSourceProvider;

  private Provider<RemoteLegalPageEmbedSource> remoteLegalPageEmbedSourceProvider;

  private Provider<ApiSubstitutionsService> apiSubstitutionsServiceProvider;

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

  private UserRepositoryImpl getUserRepositoryImpl() {
    return new UserRepositoryImpl(userRepository2Provider.get(), userPreferenceProvider.get());
  }

  private LanguageCombinationRepositoryImpl getLanguageCombinationRepositoryImpl() {
    return new LanguageCombinationRepositoryImpl(languageCombinationCacheImplProvider.get());
  }

  private SupportedLanguageCombinationRepository getSupportedLanguageCombinationRepository() {
    return new SupportedLanguageCombinationRepository(
        languageCombinationRepositoryImplProvider.get(),
        defaultLocaleProviderProvider.get(),
        italianLanguageProviderProvider.get());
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

  private LearningReminderStore getLearningReminderStore() {
    return new LearningReminderStore();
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

  private DeleteUnusedContentJob getDeleteUnusedContentJob() {
    return new DeleteUnusedContentJob(storageCleanerImplProvider.get());
  }

  private AppJobCreator getAppJobCreator() {
    return new AppJobCreator(
        sendUnsyncedCompletionsJobProvider,
        sendReviewVocabularyUpdatesJobProvider,
        warmupReviewSessionsJobProvider,
        deleteUnusedContentJobProvider);
  }

  private NotificationChannelsSetupImpl getNotificationChannelsSetupImpl() {
    return SessionViewModelFactory.newInstance(
        (Provider) notificationsPermissionTrackerProvider,
        (Provider) androidNotificationChannelsProvider).get();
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
    return ContextViewModelFactory.newInstance((Provider) applicationProvider).get();
  }

  private ReminderRepository getReminderRepository() {
    return new ReminderRepository(learningReminderStoreProvider.get());
  }

  private ClassifiedErrorRepository getClassifiedErrorRepository() {
    return new ClassifiedErrorRepository(
        assetClassifiedErrorStorageProvider.get(),
        classifiedErrorApiClientProvider.get(),
        provideDailyBackoffProvider.get());
  }

  private CompositeWarmer getCompositeWarmer() {
    return new CompositeWarmer(groupComponentsProvider.get());
  }

  private ApiSkuSource getApiSkuSource() {
    return new ApiSkuSource(provideMediaServiceProvider.get());
  }

  private SendReviewVocabularyUpdatesSchedulerImpl getSendReviewVocabularyUpdatesSchedulerImpl() {
    return new SendReviewVocabularyUpdatesSchedulerImpl();
  }

  private SendUnsyncedCompletionsSchedulerImpl getSendUnsyncedCompletionsSchedulerImpl() {
    return new SendUnsyncedCompletionsSchedulerImpl();
  }

  private DeleteUnusedContentSchedulerImpl getDeleteUnusedContentSchedulerImpl() {
    return new DeleteUnusedContentSchedulerImpl();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(LearningRemindersAlarmReceiver.class, (Provider) learningRemindersReceiverBuilderProvider)
        .put(TimeChangesReceiver.class, (Provider) timeChangesReceiverBuilderProvider)
        .put(ReviewItemPlayAllService.class, (Provider) reviewItemPlayAllServiceSubcomponentBuilderProvider)
        .put(SpeechRecognitionSelectionActivity.class, (Provider) speechRecognitionSelectionSubcomponentBuilderProvider)
        .put(CydelixTrainerActivity.class, (Provider) trainerActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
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
    this.learningRemindersReceiverBuilderProvider = new LearningRemindersReceiverBuilderProvider(this);
    this.timeChangesReceiverBuilderProvider = new TimeChangesReceiverBuilderProvider(this);
    this.reviewItemPlayAllServiceSubcomponentBuilderProvider = new ReviewItemPlayAllServiceBuilderProvider(this);
    this.speechRecognitionSelectionSubcomponentBuilderProvider = new SpeechRecognitionSelectionBuilderProvider(this);
    this.trainerActivitySubcomponentBuilderProvider = new TrainerActivityBuilderProvider(this);
    this.mainActivitySubcomponentBuilderProvider = new MainActivityBuilderProvider(this);
    this.applicationProvider = InstanceFactory.create(application);
    this.appPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesProvider.create((Provider) applicationProvider));
    this.wrapPreferencesProvider = DoubleCheck.provider(SettingsStoreProvider.create(appPreferencesProvider));
    this.provideAssetManagerProvider = AssetManagerFactory.create((Provider) applicationProvider);
    this.connectivityManagerProvider = ConnectivityManagerFactory.create((Provider) applicationProvider);
    this.alarmManagerProvider = AlarmManagerFactory.create((Provider) applicationProvider);
    this.clockImplProvider = DoubleCheck.provider(RepositoryFactory.instance());
    this.androidDeviceInfoProvider = AndroidDeviceInfoFactory.create((Provider) applicationProvider);
    this.buildAppInfoProvider = AppInfoFactory.create();
    this.deviceIdentifierImplProvider =
        DoubleCheck.provider(DeviceIdentifierFactory.create((Provider) applicationProvider));
    this.deviceNameProvider = SharedFactory.getInstance();
    this.systemLocaleProviderProvider = SystemLocaleProviderFactory.getInstance();
    this.italianLanguageProviderProvider = ItalianLanguageProviderFactory.create();
    this.getTokenStringProvider = ProvidedStringFactory.create((Provider) italianLanguageProviderProvider);
    this.getConfigStringProvider = ConfigStringFactory.create((Provider) androidDeviceInfoProvider);
    this.defaultUserAgentProviderProvider =
        DoubleCheck.provider(SpeechConfigFactory.create(
            (Provider) deviceNameProvider,
            (Provider) systemLocaleProviderProvider,
            (Provider) buildAppInfoProvider,
            (Provider) androidDeviceInfoProvider,
            getTokenStringProvider));
    this.provideMoshiProvider = DoubleCheck.provider(MoshiFactory.create());
    this.stagingFlagProvider = DoubleCheck.provider(DownloadFlagProvider.create(wrapPreferencesProvider));
    this.soundFeedbackFlagProvider =
        DoubleCheck.provider(ConnectivityFlagProvider.create(wrapPreferencesProvider));
    this.hasCompletedLessonFlagProvider =
        DoubleCheck.provider(FirstFlagFactory.create(wrapPreferencesProvider));
    this.speechRecognitionFlagProvider =
        DoubleCheck.provider(ThirdFlagFactory.create(wrapPreferencesProvider));
    this.strictModeFlagProvider = DoubleCheck.provider(OfflineFlagProvider.create(wrapPreferencesProvider));
    this.newInstallFlagProvider = DoubleCheck.provider(SecondFlagFactory.create(wrapPreferencesProvider));
    this.remindersShownFlagProvider =
        DoubleCheck.provider(BooleanFlagProvider.create(wrapPreferencesProvider));
    this.appLocalePrefProvider = DoubleCheck.provider(LocaleFlagFactory.create(wrapPreferencesProvider));
    this.languageCombinationPrefProvider =
        DoubleCheck.provider(LanguageCombinationsProvider.create(wrapPreferencesProvider));
    this.cefrPlacementPrefProvider =
        DoubleCheck.provider(CefrPlacementFactory.create(wrapPreferencesProvider));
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
    this.versionCodePreferenceProvider =
        DoubleCheck.provider(SettingsIntFactory.create(wrapPreferencesProvider));
    this.versionNamePreferenceProvider =
        DoubleCheck.provider(SettingsStringFactory.create(wrapPreferencesProvider));
    this.userPreferenceProvider = DoubleCheck.provider(UserPreferenceFactory.create(wrapPreferencesProvider));
    this.provideMicGainProvider = DoubleCheck.provider(MicGainFactory.create(wrapPreferencesProvider));
    this.provideSessionCounterProvider =
        DoubleCheck.provider(SessionCounterFactory.create(wrapPreferencesProvider));
    this.sdOsDirProvider = DoubleCheck.provider(AppFilesDirProvider.create((Provider) applicationProvider));
    this.graphsDirProvider = DoubleCheck.provider(GraphsDirFactory.create(sdOsDirProvider));
    this.classifiedErrorDirProvider = DoubleCheck.provider(CoursesDirFactory.create(sdOsDirProvider));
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
    this.createAboutRetrofitProvider =
        DoubleCheck.provider(AboutRetrofitFactory.create(createUnsignedClientProvider));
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
    this.provideMediaServiceProvider = DoubleCheck.provider(SyncApiProvider.create(withClientProvider));
    this.provideReviewServiceProvider = DoubleCheck.provider(SyncServiceProvider.create(withClientProvider));
    this.provideProfileServiceProvider =
        DoubleCheck.provider(ProfileServiceFactory.create(withClientProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(withClientProvider));
    this.provideProgressSyncServiceProvider =
        DoubleCheck.provider(ArticleServiceFactory.create(withClientProvider));
    this.provideProgressServiceProvider = DoubleCheck.provider(AccountApiProvider.create(withClientProvider));
    this.provideSubscriptionServiceProvider =
        DoubleCheck.provider(SettingsApiProvider.create(withClientProvider));
    this.provideStatsServiceProvider = DoubleCheck.provider(StatsServiceFactory.create(withClientProvider));
    this.provideTrainerServiceProvider =
        DoubleCheck.provider(TrainerServiceFactory.create(withClientProvider));
    this.provideCourseServiceProvider = DoubleCheck.provider(CourseServiceFactory.create(withClientProvider));
    this.provideLevelServiceProvider = DoubleCheck.provider(LevelServiceFactory.create(withClientProvider));
    this.provideCoursesServiceProvider = DoubleCheck.provider(DownloadApiProvider.create(withClientProvider));
    this.provideGamesServiceProvider = DoubleCheck.provider(ProgressApiProvider.create(withClientProvider));
    this.provideLessonServiceProvider =
        DoubleCheck.provider(LessonApiProvider.create(createAboutRetrofitProvider));
    this.provideDataServiceProvider = DoubleCheck.provider(ContentSyncApiProvider.create(withClientProvider));
    this.createTrackingServiceProvider =
        DoubleCheck.provider(TrackingServiceFactory.create(createTrackingRetrofitProvider));
    this.authRepositoryImplProvider =
        DoubleCheck.provider(AuthRepositoryFactory.create(provideLanguageServiceProvider));
    this.asLanguageSourceProvider =
        DoubleCheck.provider(LanguageSourceFactory.create(authRepositoryImplProvider));
    this.userRepository2Provider =
        DoubleCheck.provider(UserRepositoryFactory.create(provideSubscriptionServiceProvider));
    this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(1));
    this.languageCombinationCacheImplProvider =
        DoubleCheck.provider(LanguageCombinationCacheFactory.create(languageCombinationPrefProvider));
    this.languageCombinationRepositoryImplProvider =
        DoubleCheck.provider(new SwitchingProvider<LanguageCombinationRepositoryImpl>(2));
    this.supportedLanguageCombinationRepositoryProvider =
        DoubleCheck.provider(new SwitchingProvider<SupportedLanguageCombinationRepository>(25));
    this.provideServerProvider =
        DoubleCheck.provider(ServerSelectorFactory.create(
            (Provider) languageCombinationRepositoryImplProvider,
            (Provider) supportedLanguageCombinationRepositoryProvider,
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
    this.modelStoreProvider = DoubleCheck.provider(new SwitchingProvider<ModelStore>(3));
    this.courseStoreProvider = DoubleCheck.provider(new SwitchingProvider<CourseStore>(4));
    this.reminderStoreProvider = DoubleCheck.provider(new SwitchingProvider<ReminderStore>(5));
    this.learningReminderStoreProvider =
        DoubleCheck.provider(new SwitchingProvider<LearningReminderStore>(6));
    this.contentReleaseRepository2Provider =
        DoubleCheck.provider(CourseRepositoryFactory.create(provideCourseServiceProvider));
    this.contentReleaseRepositoryProvider =
        DoubleCheck.provider(new SwitchingProvider<app.alphabet.repository.ContentReleaseRepository>(7));
    this.learnLanguageGraphRepositoryProvider =
        DoubleCheck.provider(ApiLoaderFactory.create(provideTrainerServiceProvider));
    this.activeCourseRepositoryProvider =
        DoubleCheck.provider(ActiveCourseRepositoryFactory.create(provideLevelServiceProvider));
    this.courseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseRepository>(8));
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
        DoubleCheck.provider(new SwitchingProvider<TrainerItemsRepositoryImpl>(9));
    this.learnedItemsRepositoryImplProvider =
        DoubleCheck.provider(new SwitchingProvider<LearnedItemsRepositoryImpl>(10));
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
    this.provideDailyBackoffProvider = DailyBackoffFactory.create((Provider) clockImplProvider);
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
    this.tutorialPresenterFactoryProvider =
        TutorialPresenterFactory_Factory.create(
            (Provider) applicationProvider,
            (Provider) lessonRepositoryImplProvider,
            (Provider) lessonMediaDownloaderProvider);
    this.mediaDownloadCacheProvider =
        DoubleCheck.provider(MediaDownloadCache_Factory.create((Provider) tutorialPresenterFactoryProvider));
    this.lessonDownloadTaskFactoryProvider =
        LessonDownloadTaskFactory_Factory.create((Provider) mediaDownloadCacheProvider);
    this.lessonTaskCacheProvider =
        DoubleCheck.provider(LessonTaskCache_Factory.create((Provider) lessonDownloadTaskFactoryProvider));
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
        new SwitchingProvider<ContentPreferenceWarmupScheduler>(11);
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
    this.experimentTrackerProvider =
        DoubleCheck.provider(ExperimentTracker_Factory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) clockImplProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) compositeEventTrackerProvider));
    this.localeTrackerProvider =
        DoubleCheck.provider(LocaleTracker_Factory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) clockImplProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) compositeEventTrackerProvider));
    this.guiTrackerProvider =
        DoubleCheck.provider(QueryFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) clockImplProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) compositeEventTrackerProvider));
    this.reminderTrackerImplProvider =
        DoubleCheck.provider(ReminderTrackerImpl_Factory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) clockImplProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) compositeEventTrackerProvider));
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
    this.micButtonTrackingEventsImplProvider =
        DoubleCheck.provider(PlacementTrackerFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.microphonePermissionScreenTrackingEventsImplProvider =
        DoubleCheck.provider(SessionTrackerFactory.create(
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
    this.screenEventReporterProvider =
        DoubleCheck.provider(PresenterFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider,
            (Provider) compositeEventTrackerProvider));
    this.notificationsPermissionTrackerProvider =
        DoubleCheck.provider(com.cydelix.mobile.android.core.presentation.appevents.SessionTrackerFactory.create(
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
    this.loginTrackerProvider =
        DoubleCheck.provider(LoginTrackerFactory.create(
            (Provider) compositeEventTrackerProvider,
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.onboardingAnalyticsProvider =
        DoubleCheck.provider(OnboardingAnalyticsFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.purchaseTrackerImplProvider =
        DoubleCheck.provider(PurchaseTrackerFactory.create(
            (Provider) compositeEventTrackerProvider,
            (Provider) languageCombinationFetcherProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) clockImplProvider));
    this.rateUsTrackerProvider =
        DoubleCheck.provider(RateUsTrackerFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.ratingResponseTrackerProvider =
        DoubleCheck.provider(RatingResponseTrackerFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider,
            (Provider) compositeEventTrackerProvider));
    this.registrationTrackerImplProvider =
        DoubleCheck.provider(RegistrationTrackerImpl_Factory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeEventTrackerProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) clockImplProvider));
    this.analyticsHubProvider =
        DoubleCheck.provider(LessonPresenterFactory.create(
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
    this.sendUnsyncedCompletionsJobProvider = new SwitchingProvider<SendUnsyncedCompletionsJob>(12);
    this.sendReviewVocabularyUpdatesJobProvider = new SwitchingProvider<SendReviewVocabularyUpdatesJob>(13);
    this.warmupReviewSessionsJobProvider = new SwitchingProvider<WarmupReviewSessionsJob>(14);
    this.deleteUnusedContentJobProvider = new SwitchingProvider<DeleteUnusedContentJob>(26);
    this.stagingBannerManagerProvider = DoubleCheck.provider(new SwitchingProvider<StagingBannerManager>(15));
    this.pushProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PushProviderImpl>(16));
    this.androidNotificationChannelsProvider =
        DoubleCheck.provider(new SwitchingProvider<AndroidNotificationChannels>(17));
    this.userProviderProvider = UserProviderFactory.create((Provider) userRepositoryImplProvider);
    this.provideContinueLessonDataStoreProvider =
        DoubleCheck.provider(ContinueLessonDataStoreFactory.create(wrapPreferencesProvider));
    this.continueLessonStorageImplProvider =
        DoubleCheck.provider(ContinueLessonStorageImplFactory.create(
            (Provider) userProviderProvider,
            (Provider) languageCombinationFetcherProvider,
            provideContinueLessonDataStoreProvider));
    this.bindTrainerPresenterProvider = TrainerPresenterFactory.create(continueLessonStorageImplProvider);
    this.provideTrainerStateProvider = TrainerStateFactory.getInstance();
    this.speechMatcherProvider = SpeechMatcherFactory.create();
    this.defaultExternalStorageCheckProvider = CacheFactory.create();
    this.provideSpeechRecognitionAdapterProvider = SpeechSubstitutionsAdapterFactory.create();
    this.fileSubstitutionsCacheProvider =
        DoubleCheck.provider(FileSubstitutionsCacheFactory.create(
            (Provider) applicationProvider,
            (Provider) defaultExternalStorageCheckProvider,
            provideAssetManagerProvider,
            provideSpeechRecognitionAdapterProvider));
    this.speechRecognitionSubstitutionsLoaderProvider =
        SpeechRecognitionSubstitutionsLoaderFactory.create(
            provideServerProvider,
            (Provider) fileSubstitutionsCacheProvider,
            provideSpeechRecognitionAdapterProvider);
    this.provideSpeechRecognitionManagerProvider =
        SpeechRecognizerFactory.create(
            (Provider) applicationProvider,
            provideServerProvider,
            speechMatcherProvider,
            (Provider) speechRecognitionSubstitutionsLoaderProvider);
    this.soundPlayerImplProvider = SoundPlayerFactory.of(provideMediaCacheProvider);
    this.provideBitmapDecoderProvider = BitmapDecoderFactory.create();
    this.realImageLoaderFactoryProvider =
        DoubleCheck.provider(ImageCacheFactory.create(
            (Provider) applicationProvider,
            provideMediaCacheProvider,
            provideBitmapDecoderProvider));
    this.mediaImageProviderProvider = ModelFactory.create((Provider) realImageLoaderFactoryProvider);
    this.networkHeadersProvider = ContextFactory.create((Provider) applicationProvider);
    this.classifiedErrorApiClientProvider =
        DoubleCheck.provider(ContentSyncFactory.create(provideDataServiceProvider));
    this.assetClassifiedErrorStorageProvider =
        DoubleCheck.provider(LocalContentRepositoryFactory.create(
            provideMoshiProvider,
            (Provider) clockImplProvider,
            classifiedErrorDirProvider,
            provideAssetManagerProvider));
    this.classifiedErrorRepositoryProvider =
        DoubleCheck.provider(new SwitchingProvider<ClassifiedErrorRepository>(19));
    this.lessonClassifiedErrorsProvider =
        LessonClassifiedErrorsFactory.create(
            provideServerProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) classifiedErrorRepositoryProvider);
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
    this.androidAlarmSchedulerProvider =
        app.learning.platform.AlarmManagerFactory.create(alarmManagerProvider);
    this.utcClockProvider = EntityInstanceFactory.getInstance();
    this.alarmReminderSchedulerProvider =
        DoubleCheck.provider(ReminderServiceFactory.create(
            (Provider) applicationProvider,
            (Provider) androidAlarmSchedulerProvider,
            (Provider) utcClockProvider));
    this.reminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderRepository>(18));
    this.reminderScheduler2Provider =
        ReminderScheduler2Factory.create(
            (Provider) userRepositoryImplProvider,
            (Provider) reminderRepositoryProvider,
            (Provider) alarmReminderSchedulerProvider);
    this.learningRemindersSync2Provider =
        LearningRemindersSync2Factory.create(
            (Provider) userRepositoryImplProvider,
            (Provider) reminderRepositoryProvider,
            (Provider) alarmReminderSchedulerProvider);
    this.reminderNotificationFactoryProvider = new ReminderPresenterFactory();
    this.trainerLauncherProvider = TrainerLauncherFactory.getInstance();
    this.provideRendererProvider = RendererFactory.create(providerModule, trainerLauncherProvider);
    this.lessonControlImplProvider = LessonControlImplFactory.create(speechRecognitionFlagProvider);
    this.provideControllerProvider = ControllerFactory.create(providerModule, lessonControlImplProvider);
    this.provideGoogleSignInOptionsProvider =
        GoogleSignInOptionsFactory.create((Provider) applicationProvider);
    this.provideCallbackManagerProvider = DoubleCheck.provider(CallbackManagerFactory.create());
    this.provideFacebookLoginManagerProvider = FacebookLoginManagerFactory.create();
    this.provideAuthApiProvider = AuthApiFactory.create();
    this.defaultLessonDownloaderProvider =
        DefaultLessonDownloaderFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) mediaDownloadCacheProvider);
    this.lessonContentDownloaderProvider =
        SessionDataFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) defaultLessonDownloaderProvider,
            (Provider) lessonRepositoryImplProvider,
            (Provider) downloadContentTrackerProvider);
    this.groupComponentsProvider =
        DoubleCheck.provider(ComponentListFactory.create(
            alphabetLoaderProvider,
            (Provider) learnedItemsRepositoryImplProvider,
            (Provider) reviewSessionSyncImplProvider));
    this.compositeWarmerProvider = new SwitchingProvider<CompositeWarmer>(20);
    this.apiSkuSourceProvider = DoubleCheck.provider(new SwitchingProvider<ApiSkuSource>(21));
    this.learnLanguagesRepositoryProvider =
        DoubleCheck.provider(LearnLanguagesRepositoryFactory.create(provideCoursesServiceProvider));
    this.routingResolverProvider =
        ProfileViewModelFactory.create(
            provideServerProvider,
            (Provider) contentReleaseRepositoryProvider,
            learnLanguagesRepositoryProvider);
    this.provideUserSessionProvider =
        DoubleCheck.provider(UserSessionFactory.create(
            (Provider) routingResolverProvider,
            (Provider) userProviderProvider));
    this.provideIntentFlowProvider =
        DoubleCheck.provider(IntentFlowFactory.create(provideUserSessionProvider));
    this.externalStorageDirsProvider = ExternalStorageDirsFactory.create((Provider) applicationProvider);
    this.userDataCleanerProvider =
        UserDataCleanerFactory.create((Provider) applicationProvider, (Provider) externalStorageDirsProvider);
    this.restoreAuthTaskProvider =
        RestoreAuthTaskFactory.create(
            (Provider) applicationProvider,
            provideAuthPreferenceProvider,
            (Provider) userDataCleanerProvider);
    this.provideSessionPresenterProvider =
        com.cydelix.mobile.android.core.presentation.di.PresenterFactory.create(
            (Provider) applicationProvider,
            (Provider) buildAppInfoProvider,
            versionNamePreferenceProvider,
            versionCodePreferenceProvider,
            restoreAuthTaskProvider);
    this.provideRemoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create());
    this.sendReviewVocabularyUpdatesSchedulerImplProvider =
        new SwitchingProvider<SendReviewVocabularyUpdatesSchedulerImpl>(22);
    this.sendUnsyncedCompletionsSchedulerImplProvider =
        new SwitchingProvider<SendUnsyncedCompletionsSchedulerImpl>(23);
    this.deleteUnusedContentSchedulerImplProvider =
        new SwitchingProvider<DeleteUnusedContentSchedulerImpl>(24);
    this.purchaseVerificationRepositoryProvider =
        DoubleCheck.provider(PurchaseVerificationRepositoryFactory.create(provideStatsServiceProvider));
    this.googlePlayVerifierImplProvider =
        DoubleCheck.provider(GooglePlayVerifierFactory.create(
            (Provider) purchaseVerificationRepositoryProvider));
    this.skuRepositoryProvider = DoubleCheck.provider(ProfileFactory.create((Provider) apiSkuSourceProvider));
    this.statisticsRepositoryProvider =
        DoubleCheck.provider(StatisticsRepositoryFactory.create(provideProgressServiceProvider));
    this.statisticsRepositoryImplProvider =
        DoubleCheck.provider(app.alphabet.repository.StatisticsRepositoryFactory.create(
            (Provider) statisticsRepositoryProvider));
    this.clientConfigRepositoryProvider =
        DoubleCheck.provider(ClientConfigRepositoryFactory.create(provideProfileServiceProvider));
    this.speechApiProvider = app.di.modules.ApiServiceFactory.create(withClientProvider);
    this.contentAvailabilityCheckerProvider =
        ContentAvailabilityCheckerFactory.create(
            provideServerProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.contentDownloadSyncProvider =
        ContentDownloadSyncFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) reviewTaskCacheProvider,
            (Provider) reviewAvailabilityCheckerProvider,
            (Provider) downloadContentTrackerProvider);
    this.contentVersionSyncerImplProvider =
        ContentVersionSyncerImplFactory.create(
            provideServerProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.copyableRepositoryProvider =
        DoubleCheck.provider(CopyableRepositoryFactory.create(
            provideServerProvider,
            (Provider) fileSubstitutionsCacheProvider));
    this.courseAvailabilityCheckerProvider =
        CourseAvailabilityCheckerFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) lessonTaskCacheProvider);
    this.courseContentProviderImplProvider =
        CourseContentProviderImplFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.courseDownloadServiceProvider =
        CourseDownloadServiceFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) lessonTaskCacheProvider);
    this.defaultLessonStatusCheckerProvider =
        DefaultLessonStatusCheckerFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) mediaDownloadCacheProvider);
    this.lessonAvailabilityCheckerProvider =
        LessonAvailabilityCheckerFactory.create(
            (Provider) applicationProvider,
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            provideMediaCacheProvider,
            (Provider) lessonRepositoryImplProvider);
    this.courseDownloadStatusImplProvider =
        CourseDownloadStatusImplFactory.create(
            (Provider) defaultLessonStatusCheckerProvider,
            (Provider) lessonAvailabilityCheckerProvider);
    this.courseDownloadUseCaseProvider =
        CourseDownloadUseCaseFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) lessonTaskCacheProvider);
    this.courseOverviewRepositoryProvider =
        DoubleCheck.provider(CourseOverviewRepositoryFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider));
    this.coursePrefetcherProvider =
        CoursePrefetcherFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) compositeWarmerProvider);
    this.currentLessonProviderImplProvider =
        CurrentLessonProviderImplFactory.create(
            (Provider) currentLessonRepositoryProvider,
            provideServerProvider);
    this.defaultCourseDownloaderProvider =
        DefaultCourseDownloaderFactory.create(
            (Provider) lessonTaskCacheProvider,
            (Provider) mediaDownloadCacheProvider);
    this.courseDownloader3Provider =
        ExerciseSessionFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.fileCacheClearerProvider =
        FileCacheClearerFactory.create(
            (Provider) userRepositoryImplProvider,
            (Provider) currentLessonRepositoryProvider,
            sdOsDirProvider);
    this.graphContentProviderProvider =
        GraphContentProviderFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.languageCombinationDeleterProvider =
        LanguageCombinationDeleterFactory.create(
            (Provider) currentLessonRepositoryProvider,
            provideServerProvider);
    this.learningReminderListProviderProvider =
        LearningReminderListProviderFactory.create(
            (Provider) userRepositoryImplProvider,
            (Provider) reminderRepositoryProvider);
    this.learningReminderSaverProvider =
        LearningReminderSaverFactory.create(
            (Provider) reminderRepositoryProvider,
            (Provider) alarmReminderSchedulerProvider);
    this.learningReminderSchedulingProvider =
        LearningReminderSchedulingFactory.create(
            (Provider) userRepositoryImplProvider,
            (Provider) reminderRepositoryProvider,
            (Provider) alarmReminderSchedulerProvider);
    this.lessonContentDownloader2Provider =
        LessonContentDownloader2Factory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) mediaDownloadCacheProvider);
    this.lessonDataSource2Provider =
        LessonDataSourceFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            alphabetLoaderProvider);
    this.tutorialContentProviderProvider =
        TutorialContentProviderFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) lessonRepositoryImplProvider);
    this.lessonDownloadWithTutorialProvider =
        LessonDownloadWithTutorialFactory.create(
            (Provider) lessonContentDownloaderProvider,
            (Provider) tutorialContentProviderProvider,
            (Provider) lessonDataSource2Provider,
            (Provider) lessonClassifiedErrorsProvider);
    this.lessonSearcherProvider =
        LessonSearcherFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.courseCacheCleanerProvider =
        OfflineStoreFactory.create(
            provideServerProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) currentLessonRepositoryProvider,
            coursesDirProvider,
            (Provider) courseRepositoryProvider);
    this.reviewTaskTypeStreamProvider =
        ProgressFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) reviewTaskCacheProvider);
    this.remindersPromptCheckerProvider =
        RemindersPromptCheckerFactory.create(
            (Provider) learningReminderListProviderProvider,
            hasCompletedLessonFlagProvider,
            remindersShownFlagProvider);
    this.reviewDownloadSourceProvider =
        ReviewItemsFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) reviewTaskCacheProvider);
    this.lessonListProviderProvider =
        ReviewQueueFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.reviewSessionPrefetcherProvider =
        ReviewSessionPrefetcherFactory.create((Provider) reviewRepositoryProvider);
    this.reviewSessionRepository2Provider =
        DoubleCheck.provider(ReviewSessionRepositoryFactory.create(
            (Provider) reviewRepositoryProvider,
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider));
    this.reviewSyncFactoryProvider =
        ReviewSyncFactoryFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) reviewTaskCacheProvider);
    this.skuProviderImplProvider =
        SpeechDataFactory.create(
            getConfigStringProvider,
            provideServerProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) skuRepositoryProvider);
    this.lessonAutoDownloaderProvider =
        SpeechRecognitionFactory.create(
            provideDownloadStrategyProvider,
            (Provider) lessonContentDownloaderProvider,
            (Provider) nextLessonProviderProvider,
            (Provider) contentAvailabilityCheckerProvider,
            (Provider) androidConnectivityCheckerProvider);
    this.apiSubstitutionsServiceProvider = SubstitutionsServiceFactory.create(speechApiProvider);
    this.speechRecognizerSyncProvider =
        SpeechRecognizerSyncFactory.create(
            provideServerProvider,
            (Provider) apiSubstitutionsServiceProvider,
            (Provider) fileSubstitutionsCacheProvider);
    this.statisticsFetcherProvider =
        StatisticsFetcherFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) statisticsRepositoryImplProvider,
            (Provider) reviewRepositoryProvider);
    this.tutorialGetterProvider =
        TutorialGetterFactory.create(
            provideServerProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) courseRepositoryProvider);
    this.userLanguageUpdaterProvider =
        UserLanguageUpdaterFactory.create(provideServerProvider, (Provider) userRepositoryImplProvider);
    this.firebaseTraceFactoryProvider = ValueFactory.getInstance();
    this.caltaTecLauncherProvider = CaltaTecLauncherFactory.create(speechRecognitionFlagProvider);
    this.startDemoCaltaTecCommandImplProvider =
        LessonStarterFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) lessonRepositoryImplProvider,
            (Provider) sessionComponentProvider,
            (Provider) caltaTecLauncherProvider);
    this.playAllCommandProvider = ContextBoundFactory.create((Provider) applicationProvider);
    this.delegatingPurchasesListenerProvider = DoubleCheck.provider(HelperFactory.getInstance());
    this.billingClientProvider =
        DoubleCheck.provider(BillingClientFactory.create(
            (Provider) applicationProvider,
            delegatingPurchasesListenerProvider));
    this.booleanProvider = ConnectivityFactory.create((Provider) applicationProvider);
    this.integerProvider = VersionCodeFactory.create();
    this.drawableCacheProvider =
        DoubleCheck.provider(LessonListPresenterFactory.create((Provider) realImageLoaderFactoryProvider));
    this.lessonListAdapterProvider = LessonListAdapterFactory.create((Provider) drawableCacheProvider);
    this.lessonListViewProvider = PresenterProvidesFactory.create(lessonListAdapterProvider);
    this.screenBrightnessSourceProvider =
        ScreenBrightnessSourceFactory.create((Provider) applicationProvider);
    this.firebaseTokenProviderProvider = ConfigHolderFactory.getInstance();
    this.remoteConfigRepositoryProvider =
        DoubleCheck.provider(new com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigFactory(
            provideRemoteConfigProvider,
            (Provider) experimentTrackerProvider));
    this.homeViewModelTransformerFactoryProvider = HomeViewModelTransformerFactoryFactory.getInstance();
    this.homeViewConsumerFactoryProvider =
        HomeViewConsumerFactoryFactory.create(homeViewModelTransformerFactoryProvider);
    this.activeCourseLessonsLoaderProvider =
        ActiveCourseLessonsLoaderFactory.create(
            (Provider) lessonListProviderProvider,
            (Provider) statisticsFetcherProvider,
            (Provider) contentAvailabilityCheckerProvider,
            (Provider) userRepositoryImplProvider,
            homeViewModelTransformerFactoryProvider,
            homeViewConsumerFactoryProvider);
    this.learnerToolsPresenterFactoryImplProvider =
        com.cydelix.mobile.android.core.presentation.learnertools.PresenterFactory.create(
            (Provider) languageCombinationFetcherProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) clockImplProvider,
            (Provider) defaultUserAgentProviderProvider,
            (Provider) deviceIdentifierImplProvider,
            (Provider) compositeEventTrackerProvider);
    this.placementTestExperimentImplProvider =
        TrackedScreenFactory.create(
            (Provider) defaultFirebaseWrapperProvider,
            (Provider) experimentTrackerProvider,
            (Provider) remoteConfigRepositoryProvider);
    this.clipboardWriterProvider = ContextBuilderFactory.create((Provider) applicationProvider);
    this.androidResourceProviderProvider =
        com.cydelix.mobile.android.core.presentation.lessonsupport.ContextFactory.create(
            (Provider) applicationProvider);
    this.crashlyticsLoggerProvider = LoggerFactory.getInstance();
    this.flagProviderImplProvider =
        SessionFactory.create(
            (Provider) androidResourceProviderProvider,
            (Provider) remoteConfigRepositoryProvider);
    this.localeFormatterImplProvider = StorageFactory.create((Provider) applicationProvider);
    this.languageRepositoryImplProvider =
        DoubleCheck.provider(com.cydelix.mobile.android.core.presentation.lessonsupport.RepositoryFactory.create(
            (Provider) flagProviderImplProvider,
            (Provider) defaultLocaleProviderProvider,
            (Provider) localeFormatterImplProvider,
            (Provider) remoteConfigRepositoryProvider));
    this.defaultCefrLevelResolverProvider = CefrLevelViewModelFactory.create(cefrPlacementPrefProvider);
    this.loginManagerProvider =
        DoubleCheck.provider(ComplexViewModelFactory.create(
            provideServerProvider,
            (Provider) sessionRefresherImplProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) crashlyticsLoggerProvider,
            speechRecognitionFlagProvider,
            (Provider) compositeEventTrackerProvider,
            (Provider) pushProviderImplProvider,
            (Provider) contentReleaseRepositoryProvider));
    this.defaultLoginServiceProvider =
        EightProviderViewModelFactory.create(
            provideServerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) crashlyticsLoggerProvider,
            (Provider) sessionRefresherImplProvider,
            (Provider) learningRemindersSync2Provider,
            (Provider) userRepositoryImplProvider,
            (Provider) pushProviderImplProvider,
            (Provider) contentReleaseRepositoryProvider);
    this.providerLoginHandlerProvider =
        NineProviderViewModelFactory.create(
            provideServerProvider,
            (Provider) crashlyticsLoggerProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) sessionRefresherImplProvider,
            (Provider) learningRemindersSync2Provider,
            (Provider) userRepositoryImplProvider,
            (Provider) pushProviderImplProvider,
            (Provider) contentReleaseRepositoryProvider,
            (Provider) defaultCefrLevelResolverProvider);
    this.socialUserCreatorProvider =
        SixProviderViewModelFactory.create(
            provideServerProvider,
            (Provider) userRepositoryImplProvider,
            (Provider) authRepositoryImpl2Provider,
            (Provider) crashlyticsLoggerProvider,
            (Provider) sessionRefresherImplProvider,
            (Provider) defaultCefrLevelResolverProvider);
    this.placementTestCefrLevelBridgeProvider =
        CefrFilterFactory.create(cefrPlacementPrefProvider, provideServerProvider);
    this.learnerToolsTrackingBridgeProvider =
        com.cydelix.mobile.android.core.presentation.navigation2.ControllerFactory.create(
            (Provider) learnerToolsPresenterFactoryImplProvider);
    this.placementTestGateImplProvider =
        HolderFactory.create(
            (Provider) remoteConfigRepositoryProvider,
            booleanProvider,
            (Provider) androidDeviceInfoProvider);
    this.reviewManagerRecyclerViewAdapterImplProvider =
        DownloadFactory.create((Provider) realImageLoaderFactoryProvider);
    this.alternateLoginRouteMatcherProvider =
        com.cydelix.mobile.android.core.presentation.routing.ProfileFactory.create();
    this.loginRouteMatcherProvider =
        com.cydelix.mobile.android.core.presentation.routing.SettingsFactory.create();
    this.contactSupportCommandProvider =
        ContactSupportCommandFactory.create(
            (Provider) applicationProvider,
            (Provider) languageCombinationFetcherProvider,
            (Provider) userProviderProvider,
            (Provider) screenEventReporterProvider);
    this.localLegalPageSourceProvider = LocalLegalPageSourceFactory.create((Provider) applicationProvider);
    this.remoteLegalPageEmbedSourceProvider =
        RemoteLegalPageEmbedSourceFactory.create(
            provideLessonServiceProvider,
            (Provider) localLegalPageSourceProvider);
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
  public ScreenFactoryRegistry getComponent() {
    return new ScreenFactoryRegistry(
        Collections.<Class<? extends PagerAdapterCreator<?>>, PagerAdapterCreator<?>>singletonMap(
            OnboardingPageAdapterFactory.class, NewInstanceFactory.getInstance().get()));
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
        case 1: // UserRepositoryImpl
          return (T) AppComponentImpl.this.getUserRepositoryImpl();
        case 2: // LanguageCombinationRepositoryImpl
          return (T) AppComponentImpl.this.getLanguageCombinationRepositoryImpl();
        case 3: // ModelStore
          return (T) AppComponentImpl.this.getModelStore();
        case 4: // CourseStore
          return (T) AppComponentImpl.this.getCourseStore();
        case 5: // ReminderStore
          return (T) AppComponentImpl.this.getReminderStore();
        case 6: // LearningReminderStore
          return (T) AppComponentImpl.this.getLearningReminderStore();
        case 7: // app.alphabet.repository.ContentReleaseRepository
          return (T) AppComponentImpl.this.getContentReleaseRepository();
        case 8: // CourseRepository
          return (T) AppComponentImpl.this.getCourseRepository();
        case 9: // TrainerItemsRepositoryImpl
          return (T) AppComponentImpl.this.getTrainerItemsRepositoryImpl();
        case 10: // LearnedItemsRepositoryImpl
          return (T) AppComponentImpl.this.getLearnedItemsRepositoryImpl();
        case 11: // ContentPreferenceWarmupScheduler
          return (T) AppComponentImpl.this.getContentPreferenceWarmupScheduler();
        case 12: // SendUnsyncedCompletionsJob
          return (T) AppComponentImpl.this.getSendUnsyncedCompletionsJob();
        case 13: // SendReviewVocabularyUpdatesJob
          return (T) AppComponentImpl.this.getSendReviewVocabularyUpdatesJob();
        case 14: // WarmupReviewSessionsJob
          return (T) AppComponentImpl.this.getWarmupReviewSessionsJob();
        case 15: // StagingBannerManager
          return (T) AppComponentImpl.this.getStagingBannerManager();
        case 16: // PushProviderImpl
          return (T) AppComponentImpl.this.getPushProviderImpl();
        case 17: // AndroidNotificationChannels
          return (T) AppComponentImpl.this.getAndroidNotificationChannels();
        case 18: // ReminderRepository
          return (T) AppComponentImpl.this.getReminderRepository();
        case 19: // ClassifiedErrorRepository
          return (T) AppComponentImpl.this.getClassifiedErrorRepository();
        case 20: // CompositeWarmer
          return (T) AppComponentImpl.this.getCompositeWarmer();
        case 21: // ApiSkuSource
          return (T) AppComponentImpl.this.getApiSkuSource();
        case 22: // SendReviewVocabularyUpdatesSchedulerImpl
          return (T) AppComponentImpl.this.getSendReviewVocabularyUpdatesSchedulerImpl();
        case 23: // SendUnsyncedCompletionsSchedulerImpl
          return (T) AppComponentImpl.this.getSendUnsyncedCompletionsSchedulerImpl();
        case 24: // DeleteUnusedContentSchedulerImpl
          return (T) AppComponentImpl.this.getDeleteUnusedContentSchedulerImpl();
        case 25: // SupportedLanguageCombinationRepository
          return (T) AppComponentImpl.this.getSupportedLanguageCombinationRepository();
        case 26: // DeleteUnusedContentJob
          return (T) AppComponentImpl.this.getDeleteUnusedContentJob();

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

  final class LearningRemindersReceiverBuilderImpl implements LearningRemindersReceiverSubcomponent.Builder {
    @Override
    public LearningRemindersReceiverSubcomponent create(LearningRemindersAlarmReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningRemindersReceiverSubcomponentImpl(arg0);
    }
  }

  final class LearningRemindersReceiverSubcomponentImpl implements LearningRemindersReceiverSubcomponent {
    private LearningRemindersReceiverSubcomponentImpl(LearningRemindersAlarmReceiver arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LearningRemindersAlarmReceiver arg0) {
    }

    @Override
    public void inject(LearningRemindersAlarmReceiver arg0) {
      injectLearningRemindersAlarmReceiver(arg0);
    }

    private LearningRemindersAlarmReceiver injectLearningRemindersAlarmReceiver(LearningRemindersAlarmReceiver instance) {
      LearningRemindersAlarmReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.reminderNotificationFactoryProvider.get());
      LearningRemindersAlarmReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.alarmReminderSchedulerProvider.get());
      LearningRemindersAlarmReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.androidNotificationChannelsProvider.get());
      LearningRemindersAlarmReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.reminderTrackerImplProvider.get());
      LearningRemindersAlarmReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.reminderScheduler2Provider.get());
      LearningRemindersAlarmReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.learningRemindersSync2Provider.get());
      return instance;
    }
  }

  final class TimeChangesReceiverBuilderImpl implements TimeChangesReceiverSubcomponent.Builder {
    @Override
    public TimeChangesReceiverSubcomponent create(TimeChangesReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimeChangesReceiverSubcomponentImpl(arg0);
    }
  }

  final class TimeChangesReceiverSubcomponentImpl implements TimeChangesReceiverSubcomponent {
    private TimeChangesReceiverSubcomponentImpl(TimeChangesReceiver arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TimeChangesReceiver arg0) {
    }

    @Override
    public void inject(TimeChangesReceiver arg0) {
      injectTimeChangesReceiver(arg0);
    }

    private TimeChangesReceiver injectTimeChangesReceiver(TimeChangesReceiver instance) {
      TimeChangesReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.reminderScheduler2Provider.get());
      TimeChangesReceiverMembersInjector.injectDependency(
          instance, AppComponentImpl.this.learningRemindersSync2Provider.get());
      return instance;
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

  final class TrainerActivitySubcomponentBuilderImpl implements CydelixTrainerActivitySubcomponent.CydelixTrainerActivitySubcomponentBuilder {
    @Override
    public CydelixTrainerActivitySubcomponent create(CydelixTrainerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TrainerActivitySubcomponentImpl(arg0);
    }
  }

  final class TrainerActivitySubcomponentImpl implements CydelixTrainerActivitySubcomponent {
    private Provider<TrainerSubcomponent.TrainerSubcomponentBuilder> trainerSubcomponentBuilderProvider;

    private Provider<TrainerBSubcomponent.TrainerBSubcomponentBuilder> trainerBSubcomponentBuilderProvider;

    private Provider<TrainerCSubcomponent.TrainerCSubcomponentBuilder> trainerCSubcomponentBuilderProvider;

    private Provider<ScoreTracker> provideTrainerDelegateProvider;

    private Provider<ApiLanguageCombination> provideLanguageCombinationProvider;

    private Provider<ApiUser> provideUserProvider;

    private Provider<CubeTrainerPresenter> cubeTrainerPresenterProvider;

    private Provider<TrainerPresenter> trainerPresenterProvider;

    private Provider<MemoryTrainerPresenter> memoryTrainerPresenterProvider;

    private Provider<LanguageTrainerLoader> languageTrainerLoaderProvider;

    private Provider<Map<Class<? extends TrainerViewModel>, Provider<TrainerViewModel>>> mapOfClassOfAndProviderOfTrainerViewModelProvider;

    private Provider<MapViewModelFactory<TrainerViewModel>> mapViewModelFactoryProvider;

    private TrainerActivitySubcomponentImpl(CydelixTrainerActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
          .put(LearningRemindersAlarmReceiver.class, (Provider) AppComponentImpl.this.learningRemindersReceiverBuilderProvider)
          .put(TimeChangesReceiver.class, (Provider) AppComponentImpl.this.timeChangesReceiverBuilderProvider)
          .put(ReviewItemPlayAllService.class, (Provider) AppComponentImpl.this.reviewItemPlayAllServiceSubcomponentBuilderProvider)
          .put(SpeechRecognitionSelectionActivity.class, (Provider) AppComponentImpl.this.speechRecognitionSelectionSubcomponentBuilderProvider)
          .put(CydelixTrainerActivity.class, (Provider) AppComponentImpl.this.trainerActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivitySubcomponentBuilderProvider)
          .put(LessonEndPageFragment.class, (Provider) trainerSubcomponentBuilderProvider)
          .put(MicrophonePermissionScreen.class, (Provider) trainerBSubcomponentBuilderProvider)
          .put(TorleVanFragment.class, (Provider) trainerCSubcomponentBuilderProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CydelixTrainerActivity arg0) {
      this.trainerSubcomponentBuilderProvider = new TrainerBuilderProvider(this);
      this.trainerBSubcomponentBuilderProvider =
          new Provider<TrainerBSubcomponent.TrainerBSubcomponentBuilder>() {
            @Override
            public TrainerBSubcomponent.TrainerBSubcomponentBuilder get() {
              return new TrainerBSubcomponentBuilderImpl();
            }
          };
      this.trainerCSubcomponentBuilderProvider =
          new Provider<TrainerCSubcomponent.TrainerCSubcomponentBuilder>() {
            @Override
            public TrainerCSubcomponent.TrainerCSubcomponentBuilder get() {
              return new TrainerCSubcomponentBuilderImpl();
            }
          };
      this.provideTrainerDelegateProvider = DoubleCheck.provider(TrainerDbFactory.getInstance());
      this.provideLanguageCombinationProvider =
          LanguageCombinationFactory.create(
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider);
      this.provideUserProvider = UserFactory.create((Provider) AppComponentImpl.this.userProviderProvider);
      this.cubeTrainerPresenterProvider =
          app.factory.ControllerFactory.create(
              AppComponentImpl.this.provideSpeechRecognitionManagerProvider,
              (Provider) AppComponentImpl.this.mediaImageProviderProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              AppComponentImpl.this.provideTrainerStateProvider,
              AppComponentImpl.this.provideLocalStorageProvider);
      this.trainerPresenterProvider =
          app.factory.PresenterFactory.create(
              (Provider) AppComponentImpl.this.mediaImageProviderProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              AppComponentImpl.this.provideTrainerStateProvider);
      this.memoryTrainerPresenterProvider =
          ResultFactory.create((Provider) AppComponentImpl.this.mediaImageProviderProvider);
      this.languageTrainerLoaderProvider =
          ActionFactory.create(
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              AppComponentImpl.this.provideTrainerStateProvider);
      this.mapOfClassOfAndProviderOfTrainerViewModelProvider =
          MapProviderFactory.<Class<? extends TrainerViewModel>, TrainerViewModel>builder(4)
          .put(CubeTrainerPresenter.class, (Provider) cubeTrainerPresenterProvider)
          .put(TrainerPresenter.class, (Provider) trainerPresenterProvider)
          .put(MemoryTrainerPresenter.class, (Provider) memoryTrainerPresenterProvider)
          .put(LanguageTrainerLoader.class, (Provider) languageTrainerLoaderProvider)
          .build();
      this.mapViewModelFactoryProvider =
          MapViewModelFactoryFactory.of((Provider) mapOfClassOfAndProviderOfTrainerViewModelProvider);
    }

    @Override
    public void inject(CydelixTrainerActivity arg0) {
      injectCydelixTrainerActivity(arg0);
    }

    private CydelixTrainerActivity injectCydelixTrainerActivity(CydelixTrainerActivity instance) {
      CydelixTrainerActivityMembersInjector.injectFragmentInjector(
          instance, getDispatchingFragmentInjector());
      CydelixTrainerActivityMembersInjector.injectSoundPoolEnabled(
          instance, AppComponentImpl.this.soundFeedbackFlagProvider.get());
      CydelixTrainerActivityMembersInjector.injectRemoteFlagEnabled(
          instance, AppComponentImpl.this.strictModeFlagProvider.get());
      CydelixTrainerActivityMembersInjector.injectFeatureFlagEnabled(
          instance, AppComponentImpl.this.stagingFlagProvider.get());
      CydelixTrainerActivityMembersInjector.injectTrainerViewModelFactory(
          instance, DoubleCheck.lazy((Provider) mapViewModelFactoryProvider));
      CydelixTrainerActivityMembersInjector.injectTrainerNavigator(
          instance, AppComponentImpl.this.soundPlayerImplProvider.get());
      CydelixTrainerActivityMembersInjector.injectContentProvider(
          instance, DoubleCheck.lazy((Provider) AppComponentImpl.this.realImageLoaderFactoryProvider));
      CydelixTrainerActivityMembersInjector.injectAudioProvider(
          instance, DoubleCheck.lazy((Provider) AppComponentImpl.this.analyticsHubProvider));
      CydelixTrainerActivityMembersInjector.injectSpeechProvider(
          instance, DoubleCheck.lazy(AppComponentImpl.this.provideLocalStorageProvider));
      CydelixTrainerActivityMembersInjector.injectTrainerEvents(
          instance, AppComponentImpl.this.provideSchedulerProvider.get());
      CydelixTrainerActivityMembersInjector.injectProgressTracker(
          instance, provideTrainerDelegateProvider.get());
      CydelixTrainerActivityMembersInjector.injectProgressRepository(
          instance, AppComponentImpl.this.bindTrainerPresenterProvider.get());
      CydelixTrainerActivityMembersInjector.injectClassifiedErrorStore(
          instance, AppComponentImpl.this.lessonClassifiedErrorsProvider.get());
      CydelixTrainerActivityMembersInjector.injectMicrophoneActive(
          instance, AppComponentImpl.this.speechRecognitionFlagProvider.get());
      CydelixTrainerActivityMembersInjector.injectLanguageMapper(
          instance, AppComponentImpl.this.provideTrainerStateProvider.get());
      CydelixTrainerActivityMembersInjector.injectTrainerContext(
          instance, AppComponentImpl.this.screenEventReporterProvider.get());
      CydelixTrainerActivityMembersInjector.injectLanguageCombination(
          instance, provideLanguageCombinationProvider.get());
      CydelixTrainerActivityMembersInjector.injectUser(instance, provideUserProvider.get());
      CydelixTrainerActivityMembersInjector.injectSettingsProvider(
          instance, DoubleCheck.lazy(AppComponentImpl.this.provideSpeechRecognitionManagerProvider));
      CydelixTrainerActivityMembersInjector.injectSettingsOpener(
          instance, AppComponentImpl.this.networkHeadersProvider.get());
      return instance;
    }

    final class TrainerSubcomponentBuilderImpl implements TrainerSubcomponent.TrainerSubcomponentBuilder {
      @Override
      public TrainerSubcomponent create(LessonEndPageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TrainerSubcomponentImpl(arg0);
      }
    }

    final class TrainerSubcomponentImpl implements TrainerSubcomponent {
      private TrainerSubcomponentImpl(LessonEndPageFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LessonEndPageFragment arg0) {
      }

      @Override
      public void inject(LessonEndPageFragment arg0) {
        injectLessonEndPageFragment(arg0);
      }

      private LessonEndPageFragment injectLessonEndPageFragment(LessonEndPageFragment instance) {
        LessonEndPageFragmentMembersInjector.injectLessonSubmitter(
            instance, AppComponentImpl.this.lessonSessionTrackerProvider.get());
        LessonEndPageFragmentMembersInjector.injectLessonProgress(
            instance, TrainerActivitySubcomponentImpl.this.provideTrainerDelegateProvider.get());
        LessonEndPageFragmentMembersInjector.injectEventSubject(
            instance, AppComponentImpl.this.provideSchedulerProvider.get());
        LessonEndPageFragmentMembersInjector.injectLessonTracker(
            instance, AppComponentImpl.this.analyticsHubProvider.get());
        LessonEndPageFragmentMembersInjector.injectSoundEnabled(
            instance, AppComponentImpl.this.soundFeedbackFlagProvider.get());
        LessonEndPageFragmentMembersInjector.injectLanguageCombination(
            instance, TrainerActivitySubcomponentImpl.this.provideLanguageCombinationProvider.get());
        LessonEndPageFragmentMembersInjector.injectUser(
            instance, TrainerActivitySubcomponentImpl.this.provideUserProvider.get());
        LessonEndPageFragmentMembersInjector.injectResumeTracker(
            instance, AppComponentImpl.this.screenEventReporterProvider.get());
        return instance;
      }
    }

    final class TrainerBSubcomponentBuilderImpl implements TrainerBSubcomponent.TrainerBSubcomponentBuilder {
      @Override
      public TrainerBSubcomponent create(MicrophonePermissionScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new TrainerBSubcomponentImpl(arg0);
      }
    }

    final class TrainerBSubcomponentImpl implements TrainerBSubcomponent {
      private TrainerBSubcomponentImpl(MicrophonePermissionScreen arg0) {
        initialize(arg0);
      }

      private MicrophonePermissionViewModelImpl getMicrophonePermissionViewModelImpl() {
        return new MicrophonePermissionViewModelImpl(
            AppComponentImpl.this.microphonePermissionScreenTrackingEventsImplProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MicrophonePermissionScreen arg0) {
      }

      @Override
      public void inject(MicrophonePermissionScreen arg0) {
        injectMicrophonePermissionScreen(arg0);
      }

      private MicrophonePermissionScreen injectMicrophonePermissionScreen(MicrophonePermissionScreen instance) {
        BindingViewModelInjector.attachViewModel(instance, getMicrophonePermissionViewModelImpl());
        return instance;
      }
    }

    final class TrainerCSubcomponentBuilderImpl implements TrainerCSubcomponent.TrainerCSubcomponentBuilder {
      @Override
      public TrainerCSubcomponent create(TorleVanFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TrainerCSubcomponentImpl(arg0);
      }
    }

    final class TrainerCSubcomponentImpl implements TrainerCSubcomponent {
      private TrainerCSubcomponentImpl(TorleVanFragment arg0) {
        initialize(arg0);
      }

      private TorleVanViewModelImpl getTorleVanViewModelImpl() {
        return new TorleVanViewModelImpl(
            AppComponentImpl.this.provideSpeechRecognitionManagerProvider.get(),
            AppComponentImpl.this.provideTrainerStateProvider.get(),
            AppComponentImpl.this.languageCombinationFetcherProvider.get(),
            AppComponentImpl.this.provideLocalStorageProvider.get(),
            AppComponentImpl.this.soundPlayerImplProvider.get(),
            TrainerActivitySubcomponentImpl.this.provideTrainerDelegateProvider.get(),
            AppComponentImpl.this.application,
            AppComponentImpl.this.microphonePermissionScreenTrackingEventsImplProvider.get(),
            AppComponentImpl.this.guiTrackerProvider.get(),
            AppComponentImpl.this.micButtonTrackingEventsImplProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TorleVanFragment arg0) {
      }

      @Override
      public void inject(TorleVanFragment arg0) {
        injectTorleVanFragment(arg0);
      }

      private TorleVanFragment injectTorleVanFragment(TorleVanFragment instance) {
        BindingViewModelInjector.attachViewModel(instance, getTorleVanViewModelImpl());
        return instance;
      }
    }
  }

  final class MainActivitySubcomponentBuilderImpl implements MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<ScreenSubcomponent23.Builder> screenSubcomponent23BuilderProvider;

    private Provider<ScreenSubcomponent22.Builder> screenSubcomponent22BuilderProvider;

    private Provider<ScreenSubcomponent15.Builder> screenSubcomponent15BuilderProvider;

    private Provider<ScreenSubcomponent9.Builder> screenSubcomponent9BuilderProvider;

    private Provider<FragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

    private Provider<ScreenSubcomponent1.Builder> screenSubcomponent1BuilderProvider;

    private Provider<ActivitySubcomponent.Builder> activitySubcomponentBuilderProvider;

    private Provider<ScreenSubcomponent12.Builder> screenSubcomponent12BuilderProvider;

    private Provider<ScreenSubcomponent16.Builder> screenSubcomponent16BuilderProvider;

    private Provider<ScreenSubcomponent6.Builder> screenSubcomponent6BuilderProvider;

    private Provider<ScreenSubcomponent7.Builder> screenSubcomponent7BuilderProvider;

    private Provider<ScreenSubcomponent24.Builder> screenSubcomponent24BuilderProvider;

    private Provider<ScreenSubcomponent5.Builder> screenSubcomponent5BuilderProvider;

    private Provider<ScreenSubcomponent18.Builder> screenSubcomponent18BuilderProvider;

    private Provider<ScreenSubcomponent27.Builder> screenSubcomponent27BuilderProvider;

    private Provider<ScreenSubcomponent26.Builder> screenSubcomponent26BuilderProvider;

    private Provider<ScreenSubcomponent4.Builder> screenSubcomponent4BuilderProvider;

    private Provider<ScreenSubcomponent30.Builder> screenSubcomponent30BuilderProvider;

    private Provider<ReviewSubcomponent.Builder> reviewSubcomponentBuilderProvider;

    private Provider<ScreenSubcomponent2.Builder> screenSubcomponent2BuilderProvider;

    private Provider<ScreenSubcomponent21.Builder> screenSubcomponent21BuilderProvider;

    private Provider<ScreenSubcomponent28.Builder> screenSubcomponent28BuilderProvider;

    private Provider<ScreenSubcomponent3.Builder> screenSubcomponent3BuilderProvider;

    private Provider<ScreenSubcomponent17.Builder> screenSubcomponent17BuilderProvider;

    private Provider<ProgressSubcomponent.Builder> progressSubcomponentBuilderProvider;

    private Provider<ScreenSubcomponent14.Builder> screenSubcomponent14BuilderProvider;

    private Provider<ScreenSubcomponent13.Builder> screenSubcomponent13BuilderProvider;

    private Provider<ScreenSubcomponent19.Builder> screenSubcomponent19BuilderProvider;

    private Provider<ScreenSubcomponent20.Builder> screenSubcomponent20BuilderProvider;

    private Provider<ScreenSubcomponent11.Builder> screenSubcomponent11BuilderProvider;

    private Provider<ScreenSubcomponent25.Builder> screenSubcomponent25BuilderProvider;

    private Provider<ScreenSubcomponent29.Builder> screenSubcomponent29BuilderProvider;

    private Provider<ScreenSubcomponent10.Builder> screenSubcomponent10BuilderProvider;

    private Provider<ScreenSubcomponent8.Builder> screenSubcomponent8BuilderProvider;

    private Provider<ScreenSubcomponent31.Builder> screenSubcomponent31BuilderProvider;

    private final MainActivity arg0;

    private Provider<MainActivity> arg0Provider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<FragmentNavigator> fragmentNavigatorProvider;

    private Provider<GoogleApiClient> provideGoogleApiClientProvider;

    private Provider<GoogleSocialLoginFlow> googleSocialLoginFlowProvider;

    private Provider<FacebookSocialLoginFlow> facebookSocialLoginFlowProvider;

    private Provider<OlasRecyclerViewAdapterImpl> olasRecyclerViewAdapterImplProvider;

    private Provider<MoreAppsViewModelImpl> moreAppsViewModelImplProvider;

    private Provider<ExitAppCommand> exitAppCommandProvider;

    private Provider<AndroidDisplayAlertCommand> androidDisplayAlertCommandProvider;

    private Provider<OpenPlayStoreHandler> openPlayStoreHandlerProvider;

    private Provider<PopBackStackCommand> popBackStackCommandProvider;

    private Provider<AppDeprecatedViewModelImpl> appDeprecatedViewModelImplProvider;

    private Provider<AppMustUpdateViewModelImpl> appMustUpdateViewModelImplProvider;

    private Provider<ShouldUpdateViewModelImpl> shouldUpdateViewModelImplProvider;

    private Provider<ShowLoginCommand> showLoginCommandProvider;

    private Provider<ShowPasswordResetCompletedCommand> showPasswordResetCompletedCommandProvider;

    private Provider<EmailLoginViewModel> emailLoginViewModelProvider;

    private Provider<DisplayTimePickerCommandHandler> displayTimePickerCommandHandlerProvider;

    private Provider<BillingManagerImpl> billingManagerImplProvider;

    private Provider<OpenCourseOverviewCommand> openCourseOverviewCommandProvider;

    private Provider<ReviewContentTypeSelectionViewModelImpl> reviewContentTypeSelectionViewModelImplProvider;

    private Provider<DisplayCourseListCommandHandler> displayCourseListCommandHandlerProvider;

    private Provider<CourseListViewModelImpl> courseListViewModelImplProvider;

    private Provider<CourseOverviewListViewModelImpl> courseOverviewListViewModelImplProvider;

    private Provider<LessonListViewModel> lessonListViewModelProvider;

    private Provider<DeeplinkHandlerImpl> deeplinkHandlerImplProvider;

    private Provider<FunnelLanguageSelectionViewModelImpl> funnelLanguageSelectionViewModelImplProvider;

    private Provider<FunnelQuestionnaireViewModelImpl> funnelQuestionnaireViewModelImplProvider;

    private Provider<HomeLessonPresenter> homeLessonPresenterProvider;

    private Provider loadingControllerProvider;

    private Provider<HomeLessonView> homeLessonViewProvider;

    private Provider<LaunchLessonCommand> launchLessonCommandProvider;

    private Provider<InviteFriendsViewModelImpl> inviteFriendsViewModelImplProvider;

    private Provider<LanguageDetailCommand> languageDetailCommandProvider;

    private Provider<MyLanguagesConflictScreenCommandHandler> myLanguagesConflictScreenCommandHandlerProvider;

    private Provider<BackNavigationCommand> backNavigationCommandProvider;

    private Provider<LearnerToolsLauncher> learnerToolsLauncherProvider;

    private Provider<LessonListViewModelImpl> lessonListViewModelImplProvider;

    private Provider<DisplayLessonLoadingCommandImpl> displayLessonLoadingCommandImplProvider;

    private Provider<LessonLoadingViewModelImpl> lessonLoadingViewModelImplProvider;

    private Provider<LessonLauncher> lessonLauncherProvider;

    private Provider<SocialLoginCoordinator> socialLoginCoordinatorProvider;

    private Provider<LoginViewModelImpl2> loginViewModelImpl2Provider;

    private Provider<LoginViewModelImpl> loginViewModelImplProvider;

    private Provider<PasswordResetCompletedViewModelImpl> passwordResetCompletedViewModelImplProvider;

    private Provider<PasswordResetViewModelImpl> passwordResetViewModelImplProvider;

    private Provider<MoreAppsViewModel> moreAppsViewModelProvider;

    private Provider<OlasRecyclerViewAdapter> olasRecyclerViewAdapterProvider;

    private Provider<MyLanguagesConflictViewModelImpl> myLanguagesConflictViewModelImplProvider;

    private Provider<MyLanguagesViewModelImpl> myLanguagesViewModelImplProvider;

    private Provider<PathNavigationAction> pathNavigationActionProvider;

    private Provider<ProceedToLanguageCommand> proceedToLanguageCommandProvider;

    private Provider<ProceedToFunnelCommand> proceedToFunnelCommandProvider;

    private Provider<OpenSpinningGlobeCommand> openSpinningGlobeCommandProvider;

    private Provider<NavigationRouter> navigationRouterProvider;

    private Provider<ProfileNavigationCommand> profileNavigationCommandProvider;

    private Provider<OpenPathCommand> openPathCommandProvider;

    private Provider<NavigateToWelcomeAction> navigateToWelcomeActionProvider;

    private Provider<AutomaticDownloadExplanationViewModelImpl> automaticDownloadExplanationViewModelImplProvider;

    private Provider<OnboardingViewModelImpl> onboardingViewModelImplProvider;

    private Provider<ProfileDetailCommandImpl> profileDetailCommandImplProvider;

    private Provider<ShowProfileCommand> showProfileCommandProvider;

    private Provider<ShowProfileDetailCommand> showProfileDetailCommandProvider;

    private Provider<ReminderSettingsView> reminderSettingsViewProvider;

    private Provider<ProfileViewModelImpl> profileViewModelImplProvider;

    private Provider<ProfileDetailCommand> profileDetailCommandProvider;

    private Provider<PurchaseViewModelImpl> purchaseViewModelImplProvider;

    private Provider<ProfileObserverImpl> profileObserverImplProvider;

    private Provider<com.cydelix.mobile.android.core.presentation.rateapp.command.ProfileDetailCommand> profileDetailCommand2Provider;

    private Provider<RateAppViewModelImpl> rateAppViewModelImplProvider;

    private Provider<RatingPromptPresenter> ratingPromptPresenterProvider;

    private Provider<RegistrationViewModelImpl> registrationViewModelImplProvider;

    private Provider<RemindersPromptViewModelImpl> remindersPromptViewModelImplProvider;

    private Provider<OpenReviewManagerCommandImpl> openReviewManagerCommandImplProvider;

    private Provider<ReviewManagerViewModelImpl> reviewManagerViewModelImplProvider;

    private Provider<ShowSplashScreenCommand> showSplashScreenCommandProvider;

    private Provider<DisplayAddEditReminderScreenCommandImpl> displayAddEditReminderScreenCommandImplProvider;

    private Provider<LegalPageViewModelImpl> legalPageViewModelImplProvider;

    private Provider<SettingsViewModelImpl> settingsViewModelImplProvider;

    private Provider<AddEditReminderViewModelImpl> addEditReminderViewModelImplProvider;

    private Provider<MicrophoneSettingsViewModelImpl> microphoneSettingsViewModelImplProvider;

    private Provider<ShareDetailNavigationCommand> shareDetailNavigationCommandProvider;

    private Provider<OpenRegistrationCommand> openRegistrationCommandProvider;

    private Provider<DefaultRouter> defaultRouterProvider;

    private Provider<SplashViewModelImpl> splashViewModelImplProvider;

    private Provider<StatisticsPresenter> statisticsPresenterProvider;

    private Provider<OpenCourseOverviewAction> openCourseOverviewActionProvider;

    private Provider<ShouldUpdateViewModel> shouldUpdateViewModelProvider;

    private Provider<NavigateToDeprecatedScreen> navigateToDeprecatedScreenProvider;

    private Provider<NavigateToMustUpdateScreen> navigateToMustUpdateScreenProvider;

    private Provider<NavigateToShouldUpdateScreen> navigateToShouldUpdateScreenProvider;

    private Provider<WelcomeViewModelImpl> welcomeViewModelImplProvider;

    private MainActivitySubcomponentImpl(MainActivity arg0) {
      this.arg0 = arg0;
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(41)
          .put(LearningRemindersAlarmReceiver.class, (Provider) AppComponentImpl.this.learningRemindersReceiverBuilderProvider)
          .put(TimeChangesReceiver.class, (Provider) AppComponentImpl.this.timeChangesReceiverBuilderProvider)
          .put(ReviewItemPlayAllService.class, (Provider) AppComponentImpl.this.reviewItemPlayAllServiceSubcomponentBuilderProvider)
          .put(SpeechRecognitionSelectionActivity.class, (Provider) AppComponentImpl.this.speechRecognitionSelectionSubcomponentBuilderProvider)
          .put(CydelixTrainerActivity.class, (Provider) AppComponentImpl.this.trainerActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivitySubcomponentBuilderProvider)
          .put(PasswordResetFragment.class, (Provider) screenSubcomponent23BuilderProvider)
          .put(PasswordResetCompletedFragment.class, (Provider) screenSubcomponent22BuilderProvider)
          .put(LoginFragment.class, (Provider) screenSubcomponent15BuilderProvider)
          .put(HomeFragment.class, (Provider) screenSubcomponent9BuilderProvider)
          .put(SplashScreenFragment.class, (Provider) fragmentSubcomponentBuilderProvider)
          .put(AddEditReminderScreen.class, (Provider) screenSubcomponent1BuilderProvider)
          .put(SettingsFragment.class, (Provider) activitySubcomponentBuilderProvider)
          .put(LegalPageFragment.class, (Provider) screenSubcomponent12BuilderProvider)
          .put(MicrophoneSettingsFragment.class, (Provider) screenSubcomponent16BuilderProvider)
          .put(FunnelLanguageSelectionScreen.class, (Provider) screenSubcomponent6BuilderProvider)
          .put(FunnelQuestionnaireScreen.class, (Provider) screenSubcomponent7BuilderProvider)
          .put(ProfileScreen.class, (Provider) screenSubcomponent24BuilderProvider)
          .put(DeprecatedAppScreen.class, (Provider) screenSubcomponent5BuilderProvider)
          .put(MustUpdateAppScreen.class, (Provider) screenSubcomponent18BuilderProvider)
          .put(RegistrationFragment.class, (Provider) screenSubcomponent27BuilderProvider)
          .put(RateAppScreen.class, (Provider) screenSubcomponent26BuilderProvider)
          .put(CourseOverviewListScreen.class, (Provider) screenSubcomponent4BuilderProvider)
          .put(ReviewManagerScreen.class, (Provider) screenSubcomponent30BuilderProvider)
          .put(WelcomeScreenView.class, (Provider) reviewSubcomponentBuilderProvider)
          .put(AutomaticDownloadExplanationScreen.class, (Provider) screenSubcomponent2BuilderProvider)
          .put(OnboardingScreen.class, (Provider) screenSubcomponent21BuilderProvider)
          .put(RemindersPromptScreen.class, (Provider) screenSubcomponent28BuilderProvider)
          .put(CourseListScreen.class, (Provider) screenSubcomponent3BuilderProvider)
          .put(MoreAppsScreen.class, (Provider) screenSubcomponent17BuilderProvider)
          .put(LearnerToolsScreen.class, (Provider) progressSubcomponentBuilderProvider)
          .put(LoadingLessonScreen.class, (Provider) screenSubcomponent14BuilderProvider)
          .put(LessonListScreen.class, (Provider) screenSubcomponent13BuilderProvider)
          .put(MyLanguagesConflictScreen.class, (Provider) screenSubcomponent19BuilderProvider)
          .put(MyLanguagesScreen.class, (Provider) screenSubcomponent20BuilderProvider)
          .put(InviteFriendsScreen.class, (Provider) screenSubcomponent11BuilderProvider)
          .put(PurchaseFragment.class, (Provider) screenSubcomponent25BuilderProvider)
          .put(ReviewContentTypeSelectionScreen.class, (Provider) screenSubcomponent29BuilderProvider)
          .put(HomeScreenPageFragment.class, (Provider) screenSubcomponent10BuilderProvider)
          .put(FunnelSpinningGlobeScreen.class, (Provider) screenSubcomponent8BuilderProvider)
          .put(ShouldUpdateAppScreen.class, (Provider) screenSubcomponent31BuilderProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      this.screenSubcomponent23BuilderProvider =
          new Provider<ScreenSubcomponent23.Builder>() {
            @Override
            public ScreenSubcomponent23.Builder get() {
              return new ScreenSubcomponent23BuilderImpl();
            }
          };
      this.screenSubcomponent22BuilderProvider =
          new Provider<ScreenSubcomponent22.Builder>() {
            @Override
            public ScreenSubcomponent22.Builder get() {
              return new ScreenSubcomponent22BuilderImpl();
            }
          };
      this.screenSubcomponent15BuilderProvider =
          new Provider<ScreenSubcomponent15.Builder>() {
            @Override
            public ScreenSubcomponent15.Builder get() {
              return new ScreenSubcomponent15BuilderImpl();
            }
          };
      this.screenSubcomponent9BuilderProvider = new SixthSubcomponentProvider(this);
      this.fragmentSubcomponentBuilderProvider =
          new Provider<FragmentSubcomponent.Builder>() {
            @Override
            public FragmentSubcomponent.Builder get() {
              return new FragmentSubcomponentBuilderImpl();
            }
          };
      this.screenSubcomponent1BuilderProvider =
          new Provider<ScreenSubcomponent1.Builder>() {
            @Override
            public ScreenSubcomponent1.Builder get() {
              return new ScreenSubcomponent1BuilderImpl();
            }
          };
      this.activitySubcomponentBuilderProvider =
          new Provider<ActivitySubcomponent.Builder>() {
            @Override
            public ActivitySubcomponent.Builder get() {
              return new ActivitySubcomponentBuilderImpl();
            }
          };
      this.screenSubcomponent12BuilderProvider = new EighthSubcomponentProvider(this);
      this.screenSubcomponent16BuilderProvider =
          new Provider<ScreenSubcomponent16.Builder>() {
            @Override
            public ScreenSubcomponent16.Builder get() {
              return new ScreenSubcomponent16BuilderImpl();
            }
          };
      this.screenSubcomponent6BuilderProvider = new FourthSubcomponentProvider(this);
      this.screenSubcomponent7BuilderProvider = new FifthSubcomponentProvider(this);
      this.screenSubcomponent24BuilderProvider =
          new Provider<ScreenSubcomponent24.Builder>() {
            @Override
            public ScreenSubcomponent24.Builder get() {
              return new ScreenSubcomponent24BuilderImpl();
            }
          };
      this.screenSubcomponent5BuilderProvider =
          new Provider<ScreenSubcomponent5.Builder>() {
            @Override
            public ScreenSubcomponent5.Builder get() {
              return new ScreenSubcomponent5BuilderImpl();
            }
          };
      this.screenSubcomponent18BuilderProvider =
          new Provider<ScreenSubcomponent18.Builder>() {
            @Override
            public ScreenSubcomponent18.Builder get() {
              return new ScreenSubcomponent18BuilderImpl();
            }
          };
      this.screenSubcomponent27BuilderProvider =
          new Provider<ScreenSubcomponent27.Builder>() {
            @Override
            public ScreenSubcomponent27.Builder get() {
              return new ScreenSubcomponent27BuilderImpl();
            }
          };
      this.screenSubcomponent26BuilderProvider =
          new Provider<ScreenSubcomponent26.Builder>() {
            @Override
            public ScreenSubcomponent26.Builder get() {
              return new ScreenSubcomponent26BuilderImpl();
            }
          };
      this.screenSubcomponent4BuilderProvider = new ThirdSubcomponentProvider(this);
      this.screenSubcomponent30BuilderProvider =
          new Provider<ScreenSubcomponent30.Builder>() {
            @Override
            public ScreenSubcomponent30.Builder get() {
              return new ScreenSubcomponent30BuilderImpl();
            }
          };
      this.reviewSubcomponentBuilderProvider =
          new Provider<ReviewSubcomponent.Builder>() {
            @Override
            public ReviewSubcomponent.Builder get() {
              return new ReviewSubcomponentBuilderImpl();
            }
          };
      this.screenSubcomponent2BuilderProvider = new SecondSubcomponentProvider(this);
      this.screenSubcomponent21BuilderProvider =
          new Provider<ScreenSubcomponent21.Builder>() {
            @Override
            public ScreenSubcomponent21.Builder get() {
              return new ScreenSubcomponent21BuilderImpl();
            }
          };
      this.screenSubcomponent28BuilderProvider =
          new Provider<ScreenSubcomponent28.Builder>() {
            @Override
            public ScreenSubcomponent28.Builder get() {
              return new ScreenSubcomponent28BuilderImpl();
            }
          };
      this.screenSubcomponent3BuilderProvider =
          new Provider<ScreenSubcomponent3.Builder>() {
            @Override
            public ScreenSubcomponent3.Builder get() {
              return new ScreenSubcomponent3BuilderImpl();
            }
          };
      this.screenSubcomponent17BuilderProvider =
          new Provider<ScreenSubcomponent17.Builder>() {
            @Override
            public ScreenSubcomponent17.Builder get() {
              return new ScreenSubcomponent17BuilderImpl();
            }
          };
      this.progressSubcomponentBuilderProvider =
          new Provider<ProgressSubcomponent.Builder>() {
            @Override
            public ProgressSubcomponent.Builder get() {
              return new ProgressSubcomponentBuilderImpl();
            }
          };
      this.screenSubcomponent14BuilderProvider =
          new Provider<ScreenSubcomponent14.Builder>() {
            @Override
            public ScreenSubcomponent14.Builder get() {
              return new ScreenSubcomponent14BuilderImpl();
            }
          };
      this.screenSubcomponent13BuilderProvider =
          new Provider<ScreenSubcomponent13.Builder>() {
            @Override
            public ScreenSubcomponent13.Builder get() {
              return new ScreenSubcomponent13BuilderImpl();
            }
          };
      this.screenSubcomponent19BuilderProvider =
          new Provider<ScreenSubcomponent19.Builder>() {
            @Override
            public ScreenSubcomponent19.Builder get() {
              return new ScreenSubcomponent19BuilderImpl();
            }
          };
      this.screenSubcomponent20BuilderProvider =
          new Provider<ScreenSubcomponent20.Builder>() {
            @Override
            public ScreenSubcomponent20.Builder get() {
              return new ScreenSubcomponent20BuilderImpl();
            }
          };
      this.screenSubcomponent11BuilderProvider =
          new Provider<ScreenSubcomponent11.Builder>() {
            @Override
            public ScreenSubcomponent11.Builder get() {
              return new ScreenSubcomponent11BuilderImpl();
            }
          };
      this.screenSubcomponent25BuilderProvider =
          new Provider<ScreenSubcomponent25.Builder>() {
            @Override
            public ScreenSubcomponent25.Builder get() {
              return new ScreenSubcomponent25BuilderImpl();
            }
          };
      this.screenSubcomponent29BuilderProvider = new FirstSubcomponentProvider(this);
      this.screenSubcomponent10BuilderProvider = new SeventhSubcomponentProvider(this);
      this.screenSubcomponent8BuilderProvider =
          new Provider<ScreenSubcomponent8.Builder>() {
            @Override
            public ScreenSubcomponent8.Builder get() {
              return new ScreenSubcomponent8BuilderImpl();
            }
          };
      this.screenSubcomponent31BuilderProvider =
          new Provider<ScreenSubcomponent31.Builder>() {
            @Override
            public ScreenSubcomponent31.Builder get() {
              return new ScreenSubcomponent31BuilderImpl();
            }
          };
      this.arg0Provider = InstanceFactory.create(arg0);
      this.provideFragmentManagerProvider = FragmentManagerFactory.create(arg0Provider);
      this.fragmentNavigatorProvider =
          DoubleCheck.provider(FragmentNavigatorFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              provideFragmentManagerProvider));
      this.provideGoogleApiClientProvider =
          DoubleCheck.provider(GoogleApiClientFactory.create(
              arg0Provider,
              AppComponentImpl.this.provideGoogleSignInOptionsProvider));
      this.googleSocialLoginFlowProvider =
          DoubleCheck.provider(GoogleLoginHandlerFactory.create(
              provideGoogleApiClientProvider,
              arg0Provider));
      this.facebookSocialLoginFlowProvider =
          DoubleCheck.provider(FacebookLoginHandlerFactory.create(
              AppComponentImpl.this.provideFacebookLoginManagerProvider,
              AppComponentImpl.this.provideCallbackManagerProvider,
              arg0Provider,
              AppComponentImpl.this.provideAuthApiProvider));
      this.openPlayStoreHandlerProvider =
          OpenPlayStoreHandlerFactory.create((Provider) fragmentNavigatorProvider);
      this.olasRecyclerViewAdapterImplProvider =
          OlasRecyclerViewAdapterImpl_Factory.create((Provider) openPlayStoreHandlerProvider);
      this.popBackStackCommandProvider =
          PopBackStackCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.olasRecyclerViewAdapterProvider = OlasAdapterFactory.create(olasRecyclerViewAdapterImplProvider);
      this.moreAppsViewModelImplProvider =
          MoreAppsViewModelImpl_Factory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) openPlayStoreHandlerProvider,
              olasRecyclerViewAdapterProvider,
              (Provider) AppComponentImpl.this.languageRepositoryImplProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              AppComponentImpl.this.getTokenStringProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider);
      this.exitAppCommandProvider = ExitAppCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.androidDisplayAlertCommandProvider =
          NavigatorDependencyFactory.create((Provider) fragmentNavigatorProvider);
      this.appDeprecatedViewModelImplProvider =
          AppDeprecatedViewModelFactory.create((Provider) exitAppCommandProvider);
      this.appMustUpdateViewModelImplProvider =
          AppMustUpdateViewModelFactory.create(
              (Provider) openPlayStoreHandlerProvider,
              (Provider) exitAppCommandProvider,
              (Provider) AppComponentImpl.this.applicationProvider);
      this.shouldUpdateViewModelImplProvider =
          ShouldUpdateViewModelFactory.create(
              (Provider) openPlayStoreHandlerProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.applicationProvider);
      this.showLoginCommandProvider =
          ShowLoginCommandFactory.create(
              (Provider) fragmentNavigatorProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider);
      this.showPasswordResetCompletedCommandProvider =
          ShowPasswordResetCompletedCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.launchLessonCommandProvider =
          LaunchLessonCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.loginViewModelImpl2Provider =
          LoginViewModelImpl_Factory.create(
              (Provider) arg0Provider,
              (Provider) AppComponentImpl.this.defaultLoginServiceProvider,
              (Provider) AppComponentImpl.this.authRepositoryImpl2Provider,
              (Provider) AppComponentImpl.this.loginTrackerProvider,
              (Provider) AppComponentImpl.this.coursePrefetcherProvider,
              (Provider) launchLessonCommandProvider,
              (Provider) AppComponentImpl.this.userProviderProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider);
      this.emailLoginViewModelProvider = LoginViewModelFactory.create(loginViewModelImpl2Provider);
      this.displayTimePickerCommandHandlerProvider =
          com.cydelix.mobile.android.core.presentation.base.injection.PresenterFactory.create(
              (Provider) fragmentNavigatorProvider);
      this.billingManagerImplProvider =
          BillingManagerFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              AppComponentImpl.this.billingClientProvider,
              (Provider) AppComponentImpl.this.googlePlayVerifierImplProvider,
              (Provider) AppComponentImpl.this.userProviderProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              AppComponentImpl.this.delegatingPurchasesListenerProvider,
              (Provider) AppComponentImpl.this.skuProviderImplProvider,
              (Provider) AppComponentImpl.this.courseCacheCleanerProvider,
              (Provider) AppComponentImpl.this.purchaseTrackerImplProvider,
              (Provider) launchLessonCommandProvider);
      this.openCourseOverviewCommandProvider =
          OpenCourseOverviewCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.reviewContentTypeSelectionViewModelImplProvider =
          new ReviewContentTypeSelectionViewModelFactory(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.reviewSessionRepository2Provider,
              (Provider) AppComponentImpl.this.defaultTutorialMapperProvider,
              (Provider) AppComponentImpl.this.lessonMediaDownloaderProvider,
              (Provider) AppComponentImpl.this.lessonDataSource2Provider,
              (Provider) AppComponentImpl.this.vocabularyReviewTrackerProvider,
              (Provider) AppComponentImpl.this.playAllCommandProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider);
      this.displayCourseListCommandHandlerProvider =
          DownloadPresenterFactory.create((Provider) fragmentNavigatorProvider);
      this.openCourseOverviewActionProvider =
          SyncPresenterFactory.create((Provider) fragmentNavigatorProvider);
      this.profileObserverImplProvider =
          ProfileObserverFactory.create(
              AppComponentImpl.this.booleanProvider,
              (Provider) fragmentNavigatorProvider);
      this.displayLessonLoadingCommandImplProvider =
          PurchaseSingleProviderFactory.create((Provider) fragmentNavigatorProvider);
      this.lessonLauncherProvider =
          DependencyFactory.create(
              (Provider) arg0Provider,
              AppComponentImpl.this.bindTrainerPresenterProvider,
              (Provider) AppComponentImpl.this.lessonSessionTrackerProvider,
              (Provider) AppComponentImpl.this.analyticsHubProvider,
              (Provider) displayLessonLoadingCommandImplProvider,
              (Provider) profileObserverImplProvider);
      this.courseListViewModelImplProvider =
          new CourseListViewModelFactory(
              (Provider) AppComponentImpl.this.graphContentProviderProvider,
              (Provider) AppComponentImpl.this.courseOverviewRepositoryProvider,
              (Provider) AppComponentImpl.this.currentLessonProviderImplProvider,
              (Provider) AppComponentImpl.this.contentAvailabilityCheckerProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) openCourseOverviewCommandProvider,
              (Provider) openCourseOverviewActionProvider,
              (Provider) profileObserverImplProvider,
              (Provider) AppComponentImpl.this.androidResourceProviderProvider,
              AppComponentImpl.this.booleanProvider,
              (Provider) AppComponentImpl.this.firebaseTraceFactoryProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider,
              (Provider) AppComponentImpl.this.courseDownloadStatusImplProvider,
              (Provider) AppComponentImpl.this.defaultCourseDownloaderProvider,
              (Provider) AppComponentImpl.this.lessonContentDownloaderProvider,
              (Provider) AppComponentImpl.this.lessonContentDownloader2Provider,
              (Provider) AppComponentImpl.this.guiTrackerProvider,
              (Provider) lessonLauncherProvider);
      this.courseOverviewListViewModelImplProvider =
          new CourseOverviewListViewModelFactory(
              (Provider) AppComponentImpl.this.tutorialGetterProvider,
              AppComponentImpl.this.booleanProvider,
              (Provider) AppComponentImpl.this.androidResourceProviderProvider,
              (Provider) displayCourseListCommandHandlerProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.firebaseTraceFactoryProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider);
      this.lessonListViewModelImplProvider =
          LessonListViewModelImpl_Factory.create(
              (Provider) AppComponentImpl.this.courseContentProviderImplProvider,
              (Provider) AppComponentImpl.this.currentLessonManagerProvider,
              (Provider) AppComponentImpl.this.courseDownloader3Provider,
              (Provider) AppComponentImpl.this.courseDownloadStatusImplProvider,
              (Provider) AppComponentImpl.this.courseAvailabilityCheckerProvider,
              (Provider) popBackStackCommandProvider,
              AppComponentImpl.this.lessonListViewProvider,
              (Provider) AppComponentImpl.this.courseDownloadUseCaseProvider,
              (Provider) AppComponentImpl.this.courseDownloadServiceProvider,
              (Provider) AppComponentImpl.this.lessonContentDownloaderProvider,
              (Provider) AppComponentImpl.this.lessonContentDownloader2Provider,
              (Provider) AppComponentImpl.this.defaultCourseDownloaderProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider,
              (Provider) profileObserverImplProvider,
              (Provider) AppComponentImpl.this.contentAvailabilityCheckerProvider,
              (Provider) androidDisplayAlertCommandProvider,
              (Provider) AppComponentImpl.this.firebaseTraceFactoryProvider,
              (Provider) AppComponentImpl.this.currentLessonProviderImplProvider,
              (Provider) AppComponentImpl.this.androidResourceProviderProvider,
              AppComponentImpl.this.booleanProvider,
              (Provider) lessonLauncherProvider);
      this.lessonListViewModelProvider =
          LessonListViewModelProvidesFactory.create(lessonListViewModelImplProvider);
      this.deeplinkHandlerImplProvider =
          new CourseViewModelFactory(
              (Provider) androidDisplayAlertCommandProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.languageCombinationDeleterProvider);
      this.learnerToolsLauncherProvider =
          StateFactory.create(
              (Provider) fragmentNavigatorProvider,
              (Provider) AppComponentImpl.this.deviceIdentifierImplProvider,
              AppComponentImpl.this.stagingFlagProvider);
      this.proceedToLanguageCommandProvider =
          NavigateToHomeCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.funnelLanguageSelectionViewModelImplProvider =
          FunnelLanguageSelectionViewModelFactory.create(
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              (Provider) AppComponentImpl.this.localeFormatterImplProvider,
              (Provider) AppComponentImpl.this.languageRepositoryImplProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.languageCombinationDeleterProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider,
              (Provider) AppComponentImpl.this.localeTrackerProvider,
              (Provider) learnerToolsLauncherProvider,
              (Provider) proceedToLanguageCommandProvider,
              (Provider) AppComponentImpl.this.placementTestGateImplProvider,
              (Provider) AppComponentImpl.this.placementTestExperimentImplProvider);
      this.openSpinningGlobeCommandProvider =
          OpenSpinningGlobeCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.openRegistrationCommandProvider =
          OpenRegistrationCommand_Factory.create((Provider) fragmentNavigatorProvider);
      this.openPathCommandProvider = ProviderBackedFactory.create((Provider) fragmentNavigatorProvider);
      this.funnelQuestionnaireViewModelImplProvider =
          FunnelQuestionnaireViewModelFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) AppComponentImpl.this.userProviderProvider,
              (Provider) AppComponentImpl.this.sessionComponentProvider,
              (Provider) openSpinningGlobeCommandProvider,
              (Provider) openRegistrationCommandProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider,
              (Provider) openPathCommandProvider,
              AppComponentImpl.this.getTokenStringProvider);
      this.homeLessonPresenterProvider =
          HomeLessonPresenterFactory.create(
              (Provider) arg0Provider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.authRepositoryImpl2Provider,
              (Provider) AppComponentImpl.this.classifiedErrorRepositoryProvider,
              (Provider) AppComponentImpl.this.lessonDataSource2Provider,
              (Provider) profileObserverImplProvider,
              AppComponentImpl.this.bindTrainerPresenterProvider,
              (Provider) AppComponentImpl.this.lessonSessionTrackerProvider,
              (Provider) AppComponentImpl.this.analyticsHubProvider,
              (Provider) AppComponentImpl.this.lessonAutoDownloaderProvider,
              (Provider) AppComponentImpl.this.lessonContentDownloaderProvider,
              (Provider) AppComponentImpl.this.tutorialContentProviderProvider,
              (Provider) AppComponentImpl.this.guiTrackerProvider);
      this.loadingControllerProvider = LoadingControllerFactory.create((Provider) billingManagerImplProvider);
      this.homeLessonViewProvider = HomeStateFactory.create(homeLessonPresenterProvider);
      this.inviteFriendsViewModelImplProvider =
          InviteFriendsViewModelFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) new EmailShareCommand_Factory((Provider) arg0Provider),
              (Provider) new SmsShareCommand_Factory((Provider) arg0Provider),
              (Provider) new PlusShareCommand_Factory((Provider) arg0Provider),
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider);
      this.languageDetailCommandProvider =
          LanguageCommandFactory.create(
              AppComponentImpl.this.booleanProvider,
              (Provider) fragmentNavigatorProvider);
      this.myLanguagesConflictScreenCommandHandlerProvider =
          NavigatorFactory.create((Provider) fragmentNavigatorProvider);
      this.backNavigationCommandProvider =
          BackNavigationCommandFactory.create((Provider) popBackStackCommandProvider);
      this.lessonLoadingViewModelImplProvider =
          LessonLoadingViewModelImpl_Factory.create(
              (Provider) AppComponentImpl.this.androidResourceProviderProvider,
              (Provider) AppComponentImpl.this.lessonDownloadWithTutorialProvider,
              (Provider) popBackStackCommandProvider);
      this.socialLoginCoordinatorProvider =
          ElevenProviderViewModelFactory.create(
              (Provider) AppComponentImpl.this.authRepositoryImpl2Provider,
              (Provider) facebookSocialLoginFlowProvider,
              (Provider) googleSocialLoginFlowProvider,
              (Provider) AppComponentImpl.this.fileCacheClearerProvider,
              AppComponentImpl.this.speechRecognitionFlagProvider,
              (Provider) AppComponentImpl.this.sessionRepositoryProvider,
              (Provider) AppComponentImpl.this.pushProviderImplProvider,
              (Provider) AppComponentImpl.this.crashlyticsLoggerProvider,
              (Provider) AppComponentImpl.this.compositeEventTrackerProvider,
              AppComponentImpl.this.hasCompletedLessonFlagProvider,
              AppComponentImpl.this.remindersShownFlagProvider);
      this.profileDetailCommandImplProvider =
          ProfileDetailCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.loginViewModelImplProvider =
          LoginViewModelImpl_Factory2.create(
              (Provider) AppComponentImpl.this.loginTrackerProvider,
              (Provider) googleSocialLoginFlowProvider,
              (Provider) facebookSocialLoginFlowProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) openRegistrationCommandProvider,
              (Provider) AppComponentImpl.this.providerLoginHandlerProvider,
              (Provider) launchLessonCommandProvider,
              (Provider) profileDetailCommandImplProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider);
      this.passwordResetCompletedViewModelImplProvider =
          PasswordResetCompletedViewModelImpl_Factory.create((Provider) popBackStackCommandProvider);
      this.passwordResetViewModelImplProvider =
          PasswordResetViewModelImpl_Factory.create(
              (Provider) AppComponentImpl.this.userRepositoryImplProvider,
              (Provider) showPasswordResetCompletedCommandProvider,
              (Provider) popBackStackCommandProvider);
      this.moreAppsViewModelProvider = MoreAppsViewModelFactory.create(moreAppsViewModelImplProvider);
      this.myLanguagesConflictViewModelImplProvider =
          new MyLanguagesConflictViewModel_Factory(
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.flagProviderImplProvider,
              (Provider) AppComponentImpl.this.localeFormatterImplProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.languageRepositoryImplProvider,
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) AppComponentImpl.this.languageCombinationDeleterProvider,
              (Provider) androidDisplayAlertCommandProvider,
              (Provider) AppComponentImpl.this.localeTrackerProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider);
      this.myLanguagesViewModelImplProvider =
          new MyLanguagesViewModel_Factory(
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.androidResourceProviderProvider,
              (Provider) AppComponentImpl.this.flagProviderImplProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              (Provider) AppComponentImpl.this.localeFormatterImplProvider,
              (Provider) AppComponentImpl.this.languageRepositoryImplProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.languageCombinationDeleterProvider,
              (Provider) androidDisplayAlertCommandProvider,
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) myLanguagesConflictScreenCommandHandlerProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider,
              (Provider) AppComponentImpl.this.localeTrackerProvider);
      this.pathNavigationActionProvider =
          OnboardingNavigationFactory.create((Provider) fragmentNavigatorProvider);
      this.proceedToFunnelCommandProvider =
          NavigateToScreenCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.navigationRouterProvider =
          CoordinatorFactory.create(
              backNavigationCommandProvider,
              (Provider) proceedToLanguageCommandProvider);
      this.profileNavigationCommandProvider =
          ProviderBackedStateFactory.create((Provider) fragmentNavigatorProvider);
      this.navigateToWelcomeActionProvider =
          NavigateToWelcomeActionFactory.create((Provider) fragmentNavigatorProvider);
      this.showProfileCommandProvider =
          ShowProfileCommandFactory.create(
              AppComponentImpl.this.booleanProvider,
              (Provider) fragmentNavigatorProvider);
      this.automaticDownloadExplanationViewModelImplProvider =
          AutomaticDownloadExplanationViewModelFactory.create(
              (Provider) popBackStackCommandProvider,
              (Provider) showProfileCommandProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider,
              (Provider) AppComponentImpl.this.guiTrackerProvider);
      this.onboardingViewModelImplProvider =
          OnboardingViewModelFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) showLoginCommandProvider,
              (Provider) proceedToFunnelCommandProvider,
              (Provider) proceedToLanguageCommandProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider,
              AppComponentImpl.this.getTokenStringProvider);
      this.showProfileDetailCommandProvider =
          ShowProfileDetailCommandFactory.create(
              AppComponentImpl.this.booleanProvider,
              (Provider) fragmentNavigatorProvider);
      this.microphoneSettingsViewModelImplProvider =
          MicrophoneSettingsViewModelFactory.create(
              AppComponentImpl.this.screenBrightnessSourceProvider,
              AppComponentImpl.this.provideMicGainProvider,
              (Provider) popBackStackCommandProvider);
      this.reminderSettingsViewProvider =
          com.cydelix.mobile.android.core.presentation.profile.module.MicrophoneSettingsViewModelFactory.create(
              microphoneSettingsViewModelImplProvider);
      this.profileDetailCommandProvider =
          ProfileCommandFactory.create(
              AppComponentImpl.this.booleanProvider,
              (Provider) fragmentNavigatorProvider);
      this.shareDetailNavigationCommandProvider =
          new ShareDetailNavigationCommand_Factory(
              AppComponentImpl.this.booleanProvider,
              (Provider) fragmentNavigatorProvider);
      this.profileDetailCommand2Provider =
          com.cydelix.mobile.android.core.presentation.rateapp.command.ProfileDetailCommandFactory.create(
              AppComponentImpl.this.booleanProvider,
              (Provider) fragmentNavigatorProvider);
      this.profileViewModelImplProvider =
          ProfileViewModelImplFactory.create(
              (Provider) AppComponentImpl.this.userRepositoryImplProvider,
              (Provider) AppComponentImpl.this.contentAvailabilityCheckerProvider,
              AppComponentImpl.this.getTokenStringProvider,
              (Provider) showProfileCommandProvider,
              (Provider) languageDetailCommandProvider,
              (Provider) profileDetailCommandProvider,
              (Provider) shareDetailNavigationCommandProvider,
              (Provider) AppComponentImpl.this.contactSupportCommandProvider,
              (Provider) profileDetailCommand2Provider,
              (Provider) profileObserverImplProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.androidResourceProviderProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider);
      this.purchaseViewModelImplProvider =
          PurchaseViewModelFactory.create(
              (Provider) arg0Provider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              (Provider) billingManagerImplProvider,
              (Provider) AppComponentImpl.this.purchaseTrackerImplProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider,
              (Provider) AppComponentImpl.this.compositeEventTrackerProvider);
      this.rateAppViewModelImplProvider =
          RateAppViewModelFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) openPlayStoreHandlerProvider,
              AppComponentImpl.this.getConfigStringProvider,
              AppComponentImpl.this.rateUsTrackerProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider);
      this.ratingPromptPresenterProvider =
          RatingPromptPresenterFactory.create(
              (Provider) arg0Provider,
              (Provider) openPlayStoreHandlerProvider,
              AppComponentImpl.this.contactSupportCommandProvider,
              (Provider) AppComponentImpl.this.ratingResponseTrackerProvider);
      this.registrationViewModelImplProvider =
          RegistrationViewModelImplFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) showLoginCommandProvider,
              (Provider) AppComponentImpl.this.userLanguageUpdaterProvider,
              (Provider) AppComponentImpl.this.socialUserCreatorProvider,
              (Provider) AppComponentImpl.this.providerLoginHandlerProvider,
              (Provider) googleSocialLoginFlowProvider,
              (Provider) facebookSocialLoginFlowProvider,
              (Provider) AppComponentImpl.this.registrationTrackerImplProvider,
              (Provider) launchLessonCommandProvider,
              (Provider) profileDetailCommandImplProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider);
      this.displayAddEditReminderScreenCommandImplProvider =
          SettingsCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.remindersPromptViewModelImplProvider =
          RemindersPromptViewModelFactory.create(
              (Provider) fragmentNavigatorProvider,
              (Provider) displayAddEditReminderScreenCommandImplProvider,
              (Provider) AppComponentImpl.this.reminderTrackerImplProvider,
              AppComponentImpl.this.remindersShownFlagProvider);
      this.openReviewManagerCommandImplProvider =
          DownloadCommandFactory.create((Provider) fragmentNavigatorProvider);
      this.statisticsPresenterProvider =
          StatisticsPresenterFactory.create((Provider) fragmentNavigatorProvider);
      this.reviewManagerViewModelImplProvider =
          ReviewManagerViewModelFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.statisticsFetcherProvider,
              (Provider) AppComponentImpl.this.learnedItemsRepository2Provider,
              (Provider) AppComponentImpl.this.reviewTaskTypeStreamProvider,
              (Provider) AppComponentImpl.this.reviewDownloadSourceProvider,
              (Provider) AppComponentImpl.this.contentDownloadSyncProvider,
              (Provider) AppComponentImpl.this.reviewSyncFactoryProvider,
              (Provider) AppComponentImpl.this.reviewAvailabilityCheckerProvider,
              (Provider) AppComponentImpl.this.reviewSessionPrefetcherProvider,
              AppComponentImpl.this.reviewManagerRecyclerViewAdapterImplProvider,
              (Provider) statisticsPresenterProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider,
              (Provider) AppComponentImpl.this.trackingEventsHolderProvider,
              (Provider) AppComponentImpl.this.vocabularyReviewTrackerProvider,
              (Provider) AppComponentImpl.this.guiTrackerProvider,
              (Provider) AppComponentImpl.this.soundPlayerImplProvider);
      this.showSplashScreenCommandProvider =
          com.cydelix.mobile.android.core.presentation.routing.splash.ServiceFactory.create(
              (Provider) fragmentNavigatorProvider);
      this.legalPageViewModelImplProvider =
          LegalPageViewModelFactory.create(
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              (Provider) AppComponentImpl.this.remoteLegalPageEmbedSourceProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider);
      this.settingsViewModelImplProvider =
          SettingsViewModelFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              AppComponentImpl.this.provideMicGainProvider,
              AppComponentImpl.this.strictModeFlagProvider,
              AppComponentImpl.this.soundFeedbackFlagProvider,
              AppComponentImpl.this.stagingFlagProvider,
              AppComponentImpl.this.provideDownloadStrategyProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              (Provider) socialLoginCoordinatorProvider,
              (Provider) AppComponentImpl.this.reminderScheduler2Provider,
              (Provider) AppComponentImpl.this.userProviderProvider,
              (Provider) AppComponentImpl.this.reviewSessionPrefetcherProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider,
              (Provider) openPathCommandProvider,
              (Provider) navigateToWelcomeActionProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
              (Provider) AppComponentImpl.this.languageCombinationDeleterProvider,
              (Provider) showProfileDetailCommandProvider,
              (Provider) AppComponentImpl.this.androidDeviceInfoProvider,
              AppComponentImpl.this.provideMediaCacheProvider,
              (Provider) AppComponentImpl.this.userRepositoryImplProvider,
              (Provider) AppComponentImpl.this.contentAvailabilityCheckerProvider,
              (Provider) profileDetailCommandImplProvider,
              (Provider) profileObserverImplProvider,
              (Provider) AppComponentImpl.this.screenEventReporterProvider,
              (Provider) AppComponentImpl.this.guiTrackerProvider,
              (Provider) AppComponentImpl.this.playAllCommandProvider,
              (Provider) AppComponentImpl.this.clipboardWriterProvider,
              (Provider) AppComponentImpl.this.firebaseTokenProviderProvider,
              AppComponentImpl.this.getTokenStringProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider,
              (Provider) AppComponentImpl.this.learningReminderListProviderProvider,
              (Provider) displayAddEditReminderScreenCommandImplProvider,
              (Provider) AppComponentImpl.this.androidNotificationChannelsProvider,
              (Provider) AppComponentImpl.this.networkHeadersProvider,
              (Provider) AppComponentImpl.this.preferenceLocaleStorageProvider);
      this.addEditReminderViewModelImplProvider =
          AddEditReminderViewModelFactory.create(
              (Provider) AppComponentImpl.this.androidResourceProviderProvider,
              (Provider) displayTimePickerCommandHandlerProvider,
              (Provider) popBackStackCommandProvider,
              (Provider) AppComponentImpl.this.learningReminderSchedulingProvider,
              (Provider) AppComponentImpl.this.learningReminderSaverProvider,
              (Provider) AppComponentImpl.this.reminderTrackerImplProvider,
              (Provider) AppComponentImpl.this.androidNotificationChannelsProvider,
              (Provider) androidDisplayAlertCommandProvider,
              (Provider) AppComponentImpl.this.networkHeadersProvider);
      this.defaultRouterProvider =
          com.cydelix.mobile.android.core.presentation.splash.routing.ViewModelFactory.create(
              (Provider) AppComponentImpl.this.applicationProvider,
              (Provider) navigateToWelcomeActionProvider,
              (Provider) openRegistrationCommandProvider,
              (Provider) showLoginCommandProvider,
              (Provider) launchLessonCommandProvider,
              (Provider) profileObserverImplProvider,
              (Provider) profileDetailCommand2Provider,
              (Provider) displayAddEditReminderScreenCommandImplProvider,
              (Provider) displayCourseListCommandHandlerProvider,
              (Provider) openCourseOverviewActionProvider,
              (Provider) openCourseOverviewCommandProvider,
              (Provider) deeplinkHandlerImplProvider,
              (Provider) openReviewManagerCommandImplProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider,
              (Provider) openPathCommandProvider,
              (Provider) profileNavigationCommandProvider,
              (Provider) showProfileCommandProvider,
              (Provider) AppComponentImpl.this.learningReminderListProviderProvider);
      this.navigateToMustUpdateScreenProvider =
          NavigateToMustUpdateScreenFactory.create((Provider) fragmentNavigatorProvider);
      this.navigateToShouldUpdateScreenProvider =
          NavigateToShouldUpdateScreenFactory.create((Provider) fragmentNavigatorProvider);
      this.navigateToDeprecatedScreenProvider =
          NavigateToDeprecatedScreenFactory.create((Provider) fragmentNavigatorProvider);
      this.splashViewModelImplProvider =
          SplashViewModelFactory.create(
              AppComponentImpl.this.provideSessionPresenterProvider,
              (Provider) AppComponentImpl.this.remoteLegalPageEmbedSourceProvider,
              (Provider) AppComponentImpl.this.defaultLocaleProviderProvider,
              (Provider) AppComponentImpl.this.contentPreferenceWarmupSchedulerProvider,
              AppComponentImpl.this.provideSessionCounterProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider,
              AppComponentImpl.this.clientConfigRepositoryProvider,
              (Provider) navigateToMustUpdateScreenProvider,
              (Provider) navigateToShouldUpdateScreenProvider,
              (Provider) navigateToDeprecatedScreenProvider,
              (Provider) AppComponentImpl.this.loginManagerProvider,
              AppComponentImpl.this.provideIntentFlowProvider,
              (Provider) navigateToWelcomeActionProvider,
              (Provider) openRegistrationCommandProvider,
              (Provider) showLoginCommandProvider,
              (Provider) defaultRouterProvider,
              (Provider) AppComponentImpl.this.sendReviewVocabularyUpdatesSchedulerImplProvider,
              (Provider) AppComponentImpl.this.sendUnsyncedCompletionsSchedulerImplProvider,
              (Provider) AppComponentImpl.this.deleteUnusedContentSchedulerImplProvider,
              (Provider) AppComponentImpl.this.coursePrefetcherProvider,
              (Provider) arg0Provider,
              (Provider) openPathCommandProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider,
              (Provider) AppComponentImpl.this.loginRouteMatcherProvider,
              (Provider) AppComponentImpl.this.alternateLoginRouteMatcherProvider,
              (Provider) AppComponentImpl.this.firebaseTraceFactoryProvider);
      this.shouldUpdateViewModelProvider =
          AppUpdateViewModelFactory.create(shouldUpdateViewModelImplProvider);
      this.welcomeViewModelImplProvider =
          WelcomeViewModelFactory.create(
              (Provider) showLoginCommandProvider,
              (Provider) proceedToLanguageCommandProvider,
              (Provider) proceedToFunnelCommandProvider,
              AppComponentImpl.this.integerProvider,
              AppComponentImpl.this.getTokenStringProvider,
              (Provider) AppComponentImpl.this.onboardingAnalyticsProvider,
              (Provider) AppComponentImpl.this.guiTrackerProvider,
              (Provider) AppComponentImpl.this.compositeEventTrackerProvider,
              (Provider) AppComponentImpl.this.remoteConfigRepositoryProvider,
              (Provider) AppComponentImpl.this.androidResourceProviderProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingFragmentInjector());
      MainActivity_MembersInjector.injectViewModelFactory(instance, popBackStackCommandProvider.get());
      MainActivity_MembersInjector.injectFragmentRouter(instance, showSplashScreenCommandProvider.get());
      MainActivity_MembersInjector.injectRoutingResult(
          instance, AppComponentImpl.this.provideIntentFlowProvider.get());
      MainActivity_MembersInjector.injectFragmentResultHandlerA(
          instance, googleSocialLoginFlowProvider.get());
      MainActivity_MembersInjector.injectFragmentResultHandlerB(
          instance, facebookSocialLoginFlowProvider.get());
      MainActivity_MembersInjector.injectCourseNavigator(instance, defaultRouterProvider.get());
      MainActivity_MembersInjector.injectLanguageRepository(
          instance, AppComponentImpl.this.provideServerProvider.get());
      MainActivity_MembersInjector.injectMenuPresenter(
          instance, AppComponentImpl.this.playAllCommandProvider.get());
      MainActivity_MembersInjector.injectNavigationState(
          instance, AppComponentImpl.this.androidDeviceInfoProvider.get());
      MainActivity_MembersInjector.injectTrackingSession(
          instance, AppComponentImpl.this.pushProviderImplProvider.get());
      MainActivity_MembersInjector.injectStatisticsLoader(
          instance, AppComponentImpl.this.coursePrefetcherProvider.get());
      MainActivity_MembersInjector.injectAnalytics(
          instance, AppComponentImpl.this.compositeEventTrackerProvider.get());
      MainActivity_MembersInjector.injectSpeechRecognitionFiles(
          instance, AppComponentImpl.this.speechRecognizerSyncProvider.get());
      MainActivity_MembersInjector.injectReminderScheduler(
          instance, AppComponentImpl.this.copyableRepositoryProvider.get());
      MainActivity_MembersInjector.injectHomeAction(instance, launchLessonCommandProvider.get());
      MainActivity_MembersInjector.injectCourseAction(
          instance, displayCourseListCommandHandlerProvider.get());
      MainActivity_MembersInjector.injectReviewAction(instance, openReviewManagerCommandImplProvider.get());
      MainActivity_MembersInjector.injectProfileAction(instance, profileNavigationCommandProvider.get());
      MainActivity_MembersInjector.injectStatisticsSource(
          instance, AppComponentImpl.this.statisticsRepositoryImplProvider.get());
      MainActivity_MembersInjector.injectViewModel(
          instance, AppComponentImpl.this.statisticsFetcherProvider.get());
      MainActivity_MembersInjector.injectBackHandler(
          instance, AppComponentImpl.this.firebaseTraceFactoryProvider.get());
      MainActivity_MembersInjector.injectReminderHandler(
          instance, AppComponentImpl.this.alarmReminderSchedulerProvider.get());
      return instance;
    }

    final class ScreenSubcomponent23BuilderImpl implements ScreenSubcomponent23.Builder {
      @Override
      public ScreenSubcomponent23 create(PasswordResetFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent23Impl(arg0);
      }
    }

    final class ScreenSubcomponent23Impl implements ScreenSubcomponent23 {
      private ScreenSubcomponent23Impl(PasswordResetFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordResetFragment arg0) {
      }

      @Override
      public void inject(PasswordResetFragment arg0) {
        injectPasswordResetFragment(arg0);
      }

      private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.passwordResetViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent22BuilderImpl implements ScreenSubcomponent22.Builder {
      @Override
      public ScreenSubcomponent22 create(PasswordResetCompletedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent22Impl(arg0);
      }
    }

    final class ScreenSubcomponent22Impl implements ScreenSubcomponent22 {
      private ScreenSubcomponent22Impl(PasswordResetCompletedFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordResetCompletedFragment arg0) {
      }

      @Override
      public void inject(PasswordResetCompletedFragment arg0) {
        injectPasswordResetCompletedFragment(arg0);
      }

      private PasswordResetCompletedFragment injectPasswordResetCompletedFragment(PasswordResetCompletedFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.passwordResetCompletedViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent15BuilderImpl implements ScreenSubcomponent15.Builder {
      @Override
      public ScreenSubcomponent15 create(LoginFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent15Impl(arg0);
      }
    }

    final class ScreenSubcomponent15Impl implements ScreenSubcomponent15 {
      private ScreenSubcomponent15Impl(LoginFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragment arg0) {
      }

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.loginViewModelImplProvider.get());
        LoginFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.emailLoginViewModelProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent9BuilderImpl implements ScreenSubcomponent9.Builder {
      @Override
      public ScreenSubcomponent9 create(HomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent9Impl(arg0);
      }
    }

    final class ScreenSubcomponent9Impl implements ScreenSubcomponent9 {
      private final HomeFragment arg0;

      private Provider<HomeFragment> arg0Provider;

      private Provider<FragmentManager> provideChildFragmentManagerProvider;

      private Provider<LessonPagerAdapter> lessonPagerAdapterProvider;

      private Provider<LessonPageSource> provideLessonPageSourceProvider;

      private Provider<HomeViewModelImpl> homeViewModelImplProvider;

      private Provider<HomePagerView> provideHomeViewModelProvider;

      private ScreenSubcomponent9Impl(HomeFragment arg0) {
        this.arg0 = arg0;
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HomeFragment arg0) {
        this.arg0Provider = InstanceFactory.create(arg0);
        this.provideChildFragmentManagerProvider =
            com.cydelix.mobile.android.core.presentation.homescreen.di.FragmentManagerFactory.create(
                arg0Provider);
        this.lessonPagerAdapterProvider =
            DoubleCheck.provider(LessonPagerAdapterFactory.create(provideChildFragmentManagerProvider));
        this.provideLessonPageSourceProvider = LessonPageSourceFactory.create(lessonPagerAdapterProvider);
        this.homeViewModelImplProvider =
            HomeViewModelImplFactory.create(
                (Provider) AppComponentImpl.this.tutorialGetterProvider,
                (Provider) AppComponentImpl.this.lessonSearcherProvider,
                provideLessonPageSourceProvider,
                (Provider) AppComponentImpl.this.currentLessonProviderImplProvider,
                (Provider) AppComponentImpl.this.languageCombinationFetcherProvider,
                (Provider) AppComponentImpl.this.currentLessonManagerProvider,
                (Provider) AppComponentImpl.this.screenEventReporterProvider,
                (Provider) AppComponentImpl.this.firebaseTraceFactoryProvider,
                MainActivitySubcomponentImpl.this.loadingControllerProvider,
                AppComponentImpl.this.activeCourseLessonsLoaderProvider,
                AppComponentImpl.this.homeViewConsumerFactoryProvider,
                MainActivitySubcomponentImpl.this.ratingPromptPresenterProvider,
                (Provider) AppComponentImpl.this.contentAvailabilityCheckerProvider,
                (Provider) AppComponentImpl.this.compositeEventTrackerProvider,
                (Provider) AppComponentImpl.this.contentVersionSyncerImplProvider,
                (Provider) AppComponentImpl.this.statisticsFetcherProvider,
                (Provider) AppComponentImpl.this.remindersPromptCheckerProvider,
                (Provider) MainActivitySubcomponentImpl.this.pathNavigationActionProvider,
                (Provider) MainActivitySubcomponentImpl.this.androidDisplayAlertCommandProvider,
                (Provider) AppComponentImpl.this.androidResourceProviderProvider,
                (Provider) AppComponentImpl.this.userRepositoryImplProvider,
                (Provider) AppComponentImpl.this.defaultLocaleProviderProvider);
        this.provideHomeViewModelProvider = HomeViewModelFactory.create(homeViewModelImplProvider);
      }

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
        HomeFragmentInjector.injectLessonLauncher(
            instance, AppComponentImpl.this.caltaTecLauncherProvider.get());
        HomeFragmentInjector.injectDownloader(instance, AppComponentImpl.this.playAllCommandProvider.get());
        return instance;
      }
    }

    final class FragmentSubcomponentBuilderImpl implements FragmentSubcomponent.Builder {
      @Override
      public FragmentSubcomponent create(SplashScreenFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FragmentSubcomponentImpl(arg0);
      }
    }

    final class FragmentSubcomponentImpl implements FragmentSubcomponent {
      private FragmentSubcomponentImpl(SplashScreenFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SplashScreenFragment arg0) {
      }

      @Override
      public void inject(SplashScreenFragment arg0) {
        injectSplashScreenFragment(arg0);
      }

      private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.splashViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent1BuilderImpl implements ScreenSubcomponent1.Builder {
      @Override
      public ScreenSubcomponent1 create(AddEditReminderScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent1Impl(arg0);
      }
    }

    final class ScreenSubcomponent1Impl implements ScreenSubcomponent1 {
      private ScreenSubcomponent1Impl(AddEditReminderScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddEditReminderScreen arg0) {
      }

      @Override
      public void inject(AddEditReminderScreen arg0) {
        injectAddEditReminderScreen(arg0);
      }

      private AddEditReminderScreen injectAddEditReminderScreen(AddEditReminderScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.addEditReminderViewModelImplProvider.get());
        return instance;
      }
    }

    final class ActivitySubcomponentBuilderImpl implements ActivitySubcomponent.Builder {
      @Override
      public ActivitySubcomponent create(SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ActivitySubcomponentImpl(arg0);
      }
    }

    final class ActivitySubcomponentImpl implements ActivitySubcomponent {
      private ActivitySubcomponentImpl(SettingsFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsFragment arg0) {
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.settingsViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent12BuilderImpl implements ScreenSubcomponent12.Builder {
      @Override
      public ScreenSubcomponent12 create(LegalPageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent12Impl(arg0);
      }
    }

    final class ScreenSubcomponent12Impl implements ScreenSubcomponent12 {
      private ScreenSubcomponent12Impl(LegalPageFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LegalPageFragment arg0) {
      }

      @Override
      public void inject(LegalPageFragment arg0) {
        injectLegalPageFragment(arg0);
      }

      private LegalPageFragment injectLegalPageFragment(LegalPageFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.legalPageViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent16BuilderImpl implements ScreenSubcomponent16.Builder {
      @Override
      public ScreenSubcomponent16 create(MicrophoneSettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent16Impl(arg0);
      }
    }

    final class ScreenSubcomponent16Impl implements ScreenSubcomponent16 {
      private ScreenSubcomponent16Impl(MicrophoneSettingsFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MicrophoneSettingsFragment arg0) {
      }

      @Override
      public void inject(MicrophoneSettingsFragment arg0) {
        injectMicrophoneSettingsFragment(arg0);
      }

      private MicrophoneSettingsFragment injectMicrophoneSettingsFragment(MicrophoneSettingsFragment instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.reminderSettingsViewProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent6BuilderImpl implements ScreenSubcomponent6.Builder {
      @Override
      public ScreenSubcomponent6 create(FunnelLanguageSelectionScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent6Impl(arg0);
      }
    }

    final class ScreenSubcomponent6Impl implements ScreenSubcomponent6 {
      private ScreenSubcomponent6Impl(FunnelLanguageSelectionScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FunnelLanguageSelectionScreen arg0) {
      }

      @Override
      public void inject(FunnelLanguageSelectionScreen arg0) {
        injectFunnelLanguageSelectionScreen(arg0);
      }

      private FunnelLanguageSelectionScreen injectFunnelLanguageSelectionScreen(FunnelLanguageSelectionScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.funnelLanguageSelectionViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent7BuilderImpl implements ScreenSubcomponent7.Builder {
      @Override
      public ScreenSubcomponent7 create(FunnelQuestionnaireScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent7Impl(arg0);
      }
    }

    final class ScreenSubcomponent7Impl implements ScreenSubcomponent7 {
      private ScreenSubcomponent7Impl(FunnelQuestionnaireScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FunnelQuestionnaireScreen arg0) {
      }

      @Override
      public void inject(FunnelQuestionnaireScreen arg0) {
        injectFunnelQuestionnaireScreen(arg0);
      }

      private FunnelQuestionnaireScreen injectFunnelQuestionnaireScreen(FunnelQuestionnaireScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.funnelQuestionnaireViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent24BuilderImpl implements ScreenSubcomponent24.Builder {
      @Override
      public ScreenSubcomponent24 create(ProfileScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent24Impl(arg0);
      }
    }

    final class ScreenSubcomponent24Impl implements ScreenSubcomponent24 {
      private ScreenSubcomponent24Impl(ProfileScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ProfileScreen arg0) {
      }

      @Override
      public void inject(ProfileScreen arg0) {
        injectProfileScreen(arg0);
      }

      private ProfileScreen injectProfileScreen(ProfileScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.profileViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent5BuilderImpl implements ScreenSubcomponent5.Builder {
      @Override
      public ScreenSubcomponent5 create(DeprecatedAppScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent5Impl(arg0);
      }
    }

    final class ScreenSubcomponent5Impl implements ScreenSubcomponent5 {
      private ScreenSubcomponent5Impl(DeprecatedAppScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DeprecatedAppScreen arg0) {
      }

      @Override
      public void inject(DeprecatedAppScreen arg0) {
        injectDeprecatedAppScreen(arg0);
      }

      private DeprecatedAppScreen injectDeprecatedAppScreen(DeprecatedAppScreen instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.appDeprecatedViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent18BuilderImpl implements ScreenSubcomponent18.Builder {
      @Override
      public ScreenSubcomponent18 create(MustUpdateAppScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent18Impl(arg0);
      }
    }

    final class ScreenSubcomponent18Impl implements ScreenSubcomponent18 {
      private ScreenSubcomponent18Impl(MustUpdateAppScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MustUpdateAppScreen arg0) {
      }

      @Override
      public void inject(MustUpdateAppScreen arg0) {
        injectMustUpdateAppScreen(arg0);
      }

      private MustUpdateAppScreen injectMustUpdateAppScreen(MustUpdateAppScreen instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.appMustUpdateViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent27BuilderImpl implements ScreenSubcomponent27.Builder {
      @Override
      public ScreenSubcomponent27 create(RegistrationFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent27Impl(arg0);
      }
    }

    final class ScreenSubcomponent27Impl implements ScreenSubcomponent27 {
      private ScreenSubcomponent27Impl(RegistrationFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegistrationFragment arg0) {
      }

      @Override
      public void inject(RegistrationFragment arg0) {
        injectRegistrationFragment(arg0);
      }

      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.registrationViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent26BuilderImpl implements ScreenSubcomponent26.Builder {
      @Override
      public ScreenSubcomponent26 create(RateAppScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent26Impl(arg0);
      }
    }

    final class ScreenSubcomponent26Impl implements ScreenSubcomponent26 {
      private ScreenSubcomponent26Impl(RateAppScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RateAppScreen arg0) {
      }

      @Override
      public void inject(RateAppScreen arg0) {
        injectRateAppScreen(arg0);
      }

      private RateAppScreen injectRateAppScreen(RateAppScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.rateAppViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent4BuilderImpl implements ScreenSubcomponent4.Builder {
      @Override
      public ScreenSubcomponent4 create(CourseOverviewListScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent4Impl(arg0);
      }
    }

    final class ScreenSubcomponent4Impl implements ScreenSubcomponent4 {
      private ScreenSubcomponent4Impl(CourseOverviewListScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CourseOverviewListScreen arg0) {
      }

      @Override
      public void inject(CourseOverviewListScreen arg0) {
        injectCourseOverviewListScreen(arg0);
      }

      private CourseOverviewListScreen injectCourseOverviewListScreen(CourseOverviewListScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.courseOverviewListViewModelImplProvider.get());
        SyncMembersInjector.injectSyncStatus(
            instance, AppComponentImpl.this.realImageLoaderFactoryProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent30BuilderImpl implements ScreenSubcomponent30.Builder {
      @Override
      public ScreenSubcomponent30 create(ReviewManagerScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent30Impl(arg0);
      }
    }

    final class ScreenSubcomponent30Impl implements ScreenSubcomponent30 {
      private ScreenSubcomponent30Impl(ReviewManagerScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ReviewManagerScreen arg0) {
      }

      @Override
      public void inject(ReviewManagerScreen arg0) {
        injectReviewManagerScreen(arg0);
      }

      private ReviewManagerScreen injectReviewManagerScreen(ReviewManagerScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.reviewManagerViewModelImplProvider.get());
        DownloadInjector.injectImages(instance, AppComponentImpl.this.realImageLoaderFactoryProvider.get());
        return instance;
      }
    }

    final class ReviewSubcomponentBuilderImpl implements ReviewSubcomponent.Builder {
      @Override
      public ReviewSubcomponent create(WelcomeScreenView arg0) {
        Preconditions.checkNotNull(arg0);
        return new ReviewSubcomponentImpl(arg0);
      }
    }

    final class ReviewSubcomponentImpl implements ReviewSubcomponent {
      private ReviewSubcomponentImpl(WelcomeScreenView arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WelcomeScreenView arg0) {
      }

      @Override
      public void inject(WelcomeScreenView arg0) {
        injectWelcomeScreenView(arg0);
      }

      private WelcomeScreenView injectWelcomeScreenView(WelcomeScreenView instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.welcomeViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent2BuilderImpl implements ScreenSubcomponent2.Builder {
      @Override
      public ScreenSubcomponent2 create(AutomaticDownloadExplanationScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent2Impl(arg0);
      }
    }

    final class ScreenSubcomponent2Impl implements ScreenSubcomponent2 {
      private ScreenSubcomponent2Impl(AutomaticDownloadExplanationScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AutomaticDownloadExplanationScreen arg0) {
      }

      @Override
      public void inject(AutomaticDownloadExplanationScreen arg0) {
        injectAutomaticDownloadExplanationScreen(arg0);
      }

      private AutomaticDownloadExplanationScreen injectAutomaticDownloadExplanationScreen(AutomaticDownloadExplanationScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.automaticDownloadExplanationViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent21BuilderImpl implements ScreenSubcomponent21.Builder {
      @Override
      public ScreenSubcomponent21 create(OnboardingScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent21Impl(arg0);
      }
    }

    final class ScreenSubcomponent21Impl implements ScreenSubcomponent21 {
      private ScreenSubcomponent21Impl(OnboardingScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OnboardingScreen arg0) {
      }

      @Override
      public void inject(OnboardingScreen arg0) {
        injectOnboardingScreen(arg0);
      }

      private OnboardingScreen injectOnboardingScreen(OnboardingScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.onboardingViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent28BuilderImpl implements ScreenSubcomponent28.Builder {
      @Override
      public ScreenSubcomponent28 create(RemindersPromptScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent28Impl(arg0);
      }
    }

    final class ScreenSubcomponent28Impl implements ScreenSubcomponent28 {
      private ScreenSubcomponent28Impl(RemindersPromptScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RemindersPromptScreen arg0) {
      }

      @Override
      public void inject(RemindersPromptScreen arg0) {
        injectRemindersPromptScreen(arg0);
      }

      private RemindersPromptScreen injectRemindersPromptScreen(RemindersPromptScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.remindersPromptViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent3BuilderImpl implements ScreenSubcomponent3.Builder {
      @Override
      public ScreenSubcomponent3 create(CourseListScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent3Impl(arg0);
      }
    }

    final class ScreenSubcomponent3Impl implements ScreenSubcomponent3 {
      private ScreenSubcomponent3Impl(CourseListScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CourseListScreen arg0) {
      }

      @Override
      public void inject(CourseListScreen arg0) {
        injectCourseListScreen(arg0);
      }

      private CourseListScreen injectCourseListScreen(CourseListScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.courseListViewModelImplProvider.get());
        DownloadMembersInjector.injectDownloadStatus(
            instance, AppComponentImpl.this.realImageLoaderFactoryProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent17BuilderImpl implements ScreenSubcomponent17.Builder {
      @Override
      public ScreenSubcomponent17 create(MoreAppsScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent17Impl(arg0);
      }
    }

    final class ScreenSubcomponent17Impl implements ScreenSubcomponent17 {
      private ScreenSubcomponent17Impl(MoreAppsScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MoreAppsScreen arg0) {
      }

      @Override
      public void inject(MoreAppsScreen arg0) {
        injectMoreAppsScreen(arg0);
      }

      private MoreAppsScreen injectMoreAppsScreen(MoreAppsScreen instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.moreAppsViewModelProvider.get());
        return instance;
      }
    }

    final class ProgressSubcomponentBuilderImpl implements ProgressSubcomponent.Builder {
      @Override
      public ProgressSubcomponent create(LearnerToolsScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ProgressSubcomponentImpl(arg0);
      }
    }

    final class ProgressSubcomponentImpl implements ProgressSubcomponent {
      private ProgressSubcomponentImpl(LearnerToolsScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LearnerToolsScreen arg0) {
      }

      @Override
      public void inject(LearnerToolsScreen arg0) {
        injectLearnerToolsScreen(arg0);
      }

      private LearnerToolsScreen injectLearnerToolsScreen(LearnerToolsScreen instance) {
        ScreenMembersInjector.injectPreferences(
            instance, MainActivitySubcomponentImpl.this.navigationRouterProvider.get());
        ScreenMembersInjector.injectPresenter(
            instance, AppComponentImpl.this.placementTestCefrLevelBridgeProvider.get());
        ScreenMembersInjector.injectFlags(
            instance, AppComponentImpl.this.learnerToolsTrackingBridgeProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent14BuilderImpl implements ScreenSubcomponent14.Builder {
      @Override
      public ScreenSubcomponent14 create(LoadingLessonScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent14Impl(arg0);
      }
    }

    final class ScreenSubcomponent14Impl implements ScreenSubcomponent14 {
      private ScreenSubcomponent14Impl(LoadingLessonScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoadingLessonScreen arg0) {
      }

      @Override
      public void inject(LoadingLessonScreen arg0) {
        injectLoadingLessonScreen(arg0);
      }

      private LoadingLessonScreen injectLoadingLessonScreen(LoadingLessonScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.lessonLoadingViewModelImplProvider.get());
        PurchaseMembersInjector.injectGoBackCommand(
            instance, MainActivitySubcomponentImpl.this.popBackStackCommandProvider.get());
        PurchaseMembersInjector.injectStartCaltaTecCommand(
            instance, AppComponentImpl.this.caltaTecLauncherProvider.get());
        PurchaseMembersInjector.injectResetPlayAllCommand(
            instance, AppComponentImpl.this.playAllCommandProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent13BuilderImpl implements ScreenSubcomponent13.Builder {
      @Override
      public ScreenSubcomponent13 create(LessonListScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent13Impl(arg0);
      }
    }

    final class ScreenSubcomponent13Impl implements ScreenSubcomponent13 {
      private ScreenSubcomponent13Impl(LessonListScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LessonListScreen arg0) {
      }

      @Override
      public void inject(LessonListScreen arg0) {
        injectLessonListScreen(arg0);
      }

      private LessonListScreen injectLessonListScreen(LessonListScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.lessonListViewModelProvider.get());
        ViewFieldInjector.injectNavigator(
            instance, AppComponentImpl.this.realImageLoaderFactoryProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent19BuilderImpl implements ScreenSubcomponent19.Builder {
      @Override
      public ScreenSubcomponent19 create(MyLanguagesConflictScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent19Impl(arg0);
      }
    }

    final class ScreenSubcomponent19Impl implements ScreenSubcomponent19 {
      private ScreenSubcomponent19Impl(MyLanguagesConflictScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MyLanguagesConflictScreen arg0) {
      }

      @Override
      public void inject(MyLanguagesConflictScreen arg0) {
        injectMyLanguagesConflictScreen(arg0);
      }

      private MyLanguagesConflictScreen injectMyLanguagesConflictScreen(MyLanguagesConflictScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.myLanguagesConflictViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent20BuilderImpl implements ScreenSubcomponent20.Builder {
      @Override
      public ScreenSubcomponent20 create(MyLanguagesScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent20Impl(arg0);
      }
    }

    final class ScreenSubcomponent20Impl implements ScreenSubcomponent20 {
      private ScreenSubcomponent20Impl(MyLanguagesScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MyLanguagesScreen arg0) {
      }

      @Override
      public void inject(MyLanguagesScreen arg0) {
        injectMyLanguagesScreen(arg0);
      }

      private MyLanguagesScreen injectMyLanguagesScreen(MyLanguagesScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.myLanguagesViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent11BuilderImpl implements ScreenSubcomponent11.Builder {
      @Override
      public ScreenSubcomponent11 create(InviteFriendsScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent11Impl(arg0);
      }
    }

    final class ScreenSubcomponent11Impl implements ScreenSubcomponent11 {
      private ScreenSubcomponent11Impl(InviteFriendsScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InviteFriendsScreen arg0) {
      }

      @Override
      public void inject(InviteFriendsScreen arg0) {
        injectInviteFriendsScreen(arg0);
      }

      private InviteFriendsScreen injectInviteFriendsScreen(InviteFriendsScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.inviteFriendsViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent25BuilderImpl implements ScreenSubcomponent25.Builder {
      @Override
      public ScreenSubcomponent25 create(PurchaseFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent25Impl(arg0);
      }
    }

    final class ScreenSubcomponent25Impl implements ScreenSubcomponent25 {
      private ScreenSubcomponent25Impl(PurchaseFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PurchaseFragment arg0) {
      }

      @Override
      public void inject(PurchaseFragment arg0) {
        injectPurchaseFragment(arg0);
      }

      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        BaseFragmentMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.purchaseViewModelImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent29BuilderImpl implements ScreenSubcomponent29.Builder {
      @Override
      public ScreenSubcomponent29 create(ReviewContentTypeSelectionScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent29Impl(arg0);
      }
    }

    final class ScreenSubcomponent29Impl implements ScreenSubcomponent29 {
      private ScreenSubcomponent29Impl(ReviewContentTypeSelectionScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ReviewContentTypeSelectionScreen arg0) {
      }

      @Override
      public void inject(ReviewContentTypeSelectionScreen arg0) {
        injectReviewContentTypeSelectionScreen(arg0);
      }

      private ReviewContentTypeSelectionScreen injectReviewContentTypeSelectionScreen(ReviewContentTypeSelectionScreen instance) {
        BaseDataBindingMembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.reviewContentTypeSelectionViewModelImplProvider.get());
        CaltaTecMembersInjector.injectGoBackCommand(
            instance, MainActivitySubcomponentImpl.this.popBackStackCommandProvider.get());
        CaltaTecMembersInjector.injectLessonProgress(
            instance, AppComponentImpl.this.caltaTecLauncherProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent10BuilderImpl implements ScreenSubcomponent10.Builder {
      @Override
      public ScreenSubcomponent10 create(HomeScreenPageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent10Impl(arg0);
      }
    }

    final class ScreenSubcomponent10Impl implements ScreenSubcomponent10 {
      private ScreenSubcomponent10Impl(HomeScreenPageFragment arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HomeScreenPageFragment arg0) {
      }

      @Override
      public void inject(HomeScreenPageFragment arg0) {
        injectHomeScreenPageFragment(arg0);
      }

      private HomeScreenPageFragment injectHomeScreenPageFragment(HomeScreenPageFragment instance) {
        HomeScreenPageFragmentInjector.injectPresenter(
            instance, MainActivitySubcomponentImpl.this.homeLessonViewProvider.get());
        HomeScreenPageFragmentInjector.injectImageLoader(
            instance, AppComponentImpl.this.realImageLoaderFactoryProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent8BuilderImpl implements ScreenSubcomponent8.Builder {
      @Override
      public ScreenSubcomponent8 create(FunnelSpinningGlobeScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent8Impl(arg0);
      }
    }

    final class ScreenSubcomponent8Impl implements ScreenSubcomponent8 {
      private ScreenSubcomponent8Impl(FunnelSpinningGlobeScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FunnelSpinningGlobeScreen arg0) {
      }

      @Override
      public void inject(FunnelSpinningGlobeScreen arg0) {
        injectFunnelSpinningGlobeScreen(arg0);
      }

      private FunnelSpinningGlobeScreen injectFunnelSpinningGlobeScreen(FunnelSpinningGlobeScreen instance) {
        FunnelSpinningGlobeScreenMembersInjector.injectPresenter(
            instance, MainActivitySubcomponentImpl.this.openRegistrationCommandProvider.get());
        FunnelSpinningGlobeScreenMembersInjector.injectRouter(
            instance, AppComponentImpl.this.lessonRepositoryImplProvider.get());
        FunnelSpinningGlobeScreenMembersInjector.injectTracker(
            instance, AppComponentImpl.this.languageCombinationFetcherProvider.get());
        FunnelSpinningGlobeScreenMembersInjector.injectPreferences(
            instance, AppComponentImpl.this.sessionComponentProvider.get());
        FunnelSpinningGlobeScreenMembersInjector.injectSession(
            instance, AppComponentImpl.this.caltaTecLauncherProvider.get());
        FunnelSpinningGlobeScreenMembersInjector.injectConfig(
            instance, AppComponentImpl.this.startDemoCaltaTecCommandImplProvider.get());
        return instance;
      }
    }

    final class ScreenSubcomponent31BuilderImpl implements ScreenSubcomponent31.Builder {
      @Override
      public ScreenSubcomponent31 create(ShouldUpdateAppScreen arg0) {
        Preconditions.checkNotNull(arg0);
        return new ScreenSubcomponent31Impl(arg0);
      }
    }

    final class ScreenSubcomponent31Impl implements ScreenSubcomponent31 {
      private ScreenSubcomponent31Impl(ShouldUpdateAppScreen arg0) {
        initialize(arg0);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ShouldUpdateAppScreen arg0) {
      }

      @Override
      public void inject(ShouldUpdateAppScreen arg0) {
        injectShouldUpdateAppScreen(arg0);
      }

      private ShouldUpdateAppScreen injectShouldUpdateAppScreen(ShouldUpdateAppScreen instance) {
        ShouldUpdateAppScreenInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.shouldUpdateViewModelProvider.get());
        return instance;
      }
    }
  }
}
