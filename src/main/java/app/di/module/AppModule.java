/*
 * Holds static binding recipes that the factory classes call into. It creates Retrofit service
 * interfaces from a passed-in Retrofit, DAO accessors on the Room AppDatabase, File paths under a
 * no-backup root, and typed preferences on RxSharedPreferences. Data runs from Context to
 * SharedPreferences to RxSharedPreferences to each Preference, and from Context to AppDatabase to
 * each DAO, so the root object must exist before its dependents. No method keeps state, and each
 * call builds its result anew. A method's name does not always match what it returns, so wire
 * bindings by their return types.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.login.AuthApi;
import app.auth.login.AuthRepository;
import app.auth.login.AuthRepositoryImpl;
import app.data.learneditems.LastUpdatedPrefFactory;
import app.data.prefs.CefrLevelAdapter;
import app.data.prefs.CurrentLessonAdapter;
import app.data.prefs.LanguageCombinationAdapter;
import app.data.remote.api.ActiveCourseApi;
import app.data.remote.api.ClientConfigApi;
import app.data.remote.api.ContentReleaseApi;
import app.data.remote.api.LearnLanguageApi;
import app.data.remote.api.LearnLanguagesApi;
import app.data.remote.api.PurchaseApi;
import app.data.remote.api.SessionApi;
import app.data.remote.api.StatisticsApi;
import app.data.remote.api.UserApi;
import app.data.remote.api.VocabularyApi;
import app.di.sync.ClassifiedErrorService;
import app.lesson.remote.LessonService;
import app.caltatec.completions.storage.CompletionsDao;
import app.caltatec.completions.storage.LessonDao;
import app.skus.remote.SkusApi;
import api.learneditems.LearnedItemsApi;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import database.migrations.ReviewVocabularyMigration2To3;
import database.migrations.TrainerItemsMigration3To4;
import database.migrations.UserCompletionsMigration1To2;
import database.migrations.UserCompletionsMigration4To5;
import db.alphabet.AlphabetDao;
import trainer.items.TrainerItemsDao;
import legal.remote.LegalPageRemoteService;
import network.alphabet.AlphabetApi;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.CurrentLesson;
import com.cydelix.mobile.android.core.data.local.AppDatabase;

import java.io.File;

import retrofit2.Retrofit;

/**
 * The class is abstract and holds only static methods, so bindings are reached through the class
 * name rather than through an instance.
 */
public abstract class AppModule {

  /**
   * Returns its argument unchanged, with no wrapper, so the AuthRepository binding is whatever
   * implementation instance it receives.
   */
  static AuthRepository asLanguageSource(AuthRepositoryImpl authRepository) {
    return authRepository;
  }

  static RxSharedPreferences wrapPreferences(SharedPreferences sharedPreferences) {
    return RxSharedPreferences.create(sharedPreferences);
  }

  /**
   * Uses one private preferences file named after the package plus ".sharedprefs"; for package
   * com.example.app, the file is com.example.app.sharedprefs.
   */
  static SharedPreferences appPreferences(Context context) {
    return context.getSharedPreferences(context.getPackageName() + ".sharedprefs",
        Context.MODE_PRIVATE);
  }

  /**
   * Opens the file "user_state.db3". An existing file is upgraded only through the registered
   * migrations, and because no destructive fallback is set, Room fails on open when a version step
   * has no migration path.
   */
  static AppDatabase provideAppDatabase(Context context) {
    androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, "user_state.db3");
    builder.addMigrations(
        new UserCompletionsMigration1To2(),
        new ReviewVocabularyMigration2To3(),
        new TrainerItemsMigration3To4(),
        new UserCompletionsMigration4To5());

    // The raw Builder loses the database type parameter, which is why the cast is needed; build()
    // does not touch the file, because Room opens it on first access.
    return (AppDatabase) builder.build();
  }

  /**
   * Each Retrofit-backed method calls retrofit.create, which checks the interface and returns a
   * fresh proxy using the base URL and converters of the Retrofit passed in.
   */
  static AuthApi provideLanguageService(Retrofit retrofit) {
    return retrofit.create(AuthApi.class);
  }

  static SkusApi provideMediaService(Retrofit retrofit) {
    return retrofit.create(SkusApi.class);
  }

  static SessionApi provideHomeService(Retrofit retrofit) {
    return retrofit.create(SessionApi.class);
  }

  static LearnedItemsApi provideReviewService(Retrofit retrofit) {
    return retrofit.create(LearnedItemsApi.class);
  }

  static ClientConfigApi provideProfileService(Retrofit retrofit) {
    return retrofit.create(ClientConfigApi.class);
  }

  static VocabularyApi provideUserService(Retrofit retrofit) {
    return retrofit.create(VocabularyApi.class);
  }

  static AlphabetApi provideProgressSyncService(Retrofit retrofit) {
    return retrofit.create(AlphabetApi.class);
  }

  static StatisticsApi provideProgressService(Retrofit retrofit) {
    return retrofit.create(StatisticsApi.class);
  }

  static UserApi provideSubscriptionService(Retrofit retrofit) {
    return retrofit.create(UserApi.class);
  }

  static PurchaseApi provideStatsService(Retrofit retrofit) {
    return retrofit.create(PurchaseApi.class);
  }

  static LearnLanguageApi provideTrainerService(Retrofit retrofit) {
    return retrofit.create(LearnLanguageApi.class);
  }

  static ContentReleaseApi provideCourseService(Retrofit retrofit) {
    return retrofit.create(ContentReleaseApi.class);
  }

  static ActiveCourseApi provideLevelService(Retrofit retrofit) {
    return retrofit.create(ActiveCourseApi.class);
  }

  static LearnLanguagesApi provideCoursesService(Retrofit retrofit) {
    return retrofit.create(LearnLanguagesApi.class);
  }

  static LessonService provideGamesService(Retrofit retrofit) {
    return retrofit.create(LessonService.class);
  }

  static LegalPageRemoteService provideLessonService(Retrofit retrofit) {
    return retrofit.create(LegalPageRemoteService.class);
  }

  static ClassifiedErrorService provideDataService(Retrofit retrofit) {
    return retrofit.create(ClassifiedErrorService.class);
  }

  /**
   * The DAO accessors only delegate to the AppDatabase, so the database binding must resolve
   * first, and they return whatever DAO Room supplies.
   */
  static TrainerItemsDao provideExerciseDao(AppDatabase appDatabase) {
    return appDatabase.trainerItemDao();
  }

  /**
   * The directory helpers build paths only and never create folders, so callers must create them
   * before writing. With the root from sdOsDir, the result is <noBackupFilesDir>/sd-os/graphs.
   */
  static File graphsDir(File osDir) {
    return new File(osDir, "graphs");
  }

  static File classifiedErrorDir(File osDir) {
    return new File(osDir, "classified-error");
  }

  /**
   * This is the root that the other directory bindings take. Because it sits under the no-backup
   * files directory, Android Auto Backup leaves its contents out, and ContextCompat handles older
   * platform versions.
   */
  static File sdOsDir(Context context) {
    return new File(androidx.core.content.ContextCompat.getNoBackupFilesDir(context), "sd-os");
  }

  static File activeCoursesDir(File osDir) {
    return new File(osDir, "active-courses");
  }

  static File coursesDir(File osDir) {
    return new File(osDir, "courses");
  }

  static File learnLanguageDir(File osDir) {
    return new File(osDir, "learn-language");
  }

  /**
   * Appends to the directory it receives rather than to the root; given /x/sd-os/courses, it
   * yields /x/sd-os/courses/lesson-locale.
   */
  static File lessonLocaleDir(File coursesDir) {
    return new File(coursesDir, "lesson-locale");
  }

  static File reviewSessionsDir(File osDir) {
    return new File(osDir, "review-sessions");
  }

  /**
   * Each flag pairs a key with the value returned while that key is unset: sound_feedback and
   * new_install default to true, and the other flags default to false. Renaming a key leaves
   * values already stored under the old key unread.
   */
  static Preference<Boolean> stagingFlag(RxSharedPreferences store) {
    return store.getBoolean("use_staging_environment", false);
  }

  static Preference<Boolean> soundFeedbackFlag(RxSharedPreferences store) {
    return store.getBoolean("sound_feedback", true);
  }

  static Preference<Boolean> hasCompletedLessonFlag(RxSharedPreferences store) {
    return store.getBoolean("has_completed_lesson", false);
  }

  static Preference<Boolean> speechRecognitionFlag(RxSharedPreferences store) {
    return store.getBoolean("speech_recognition_enabled", false);
  }

  static Preference<Boolean> strictModeFlag(RxSharedPreferences store) {
    return store.getBoolean("strict_mode", false);
  }

  static Preference<Boolean> newInstallFlag(RxSharedPreferences store) {
    return store.getBoolean("new_install", true);
  }

  static Preference<Boolean> remindersShownFlag(RxSharedPreferences store) {
    return store.getBoolean("reminders_prompt_shown", false);
  }

  /**
   * No default is passed, so the library's own default applies until a value is stored.
   */
  static Preference<String> appLocalePref(RxSharedPreferences store) {
    return store.getString("app_locale");
  }

  /**
   * The middle argument is the value returned while the key is unset, and the adapter converts
   * between the object and its stored form. Changing an adapter's format affects whether values
   * saved earlier can still be read.
   */
  static Preference<ApiLanguageCombination> languageCombinationPref(RxSharedPreferences store) {
    return store.getObject("language_combination", ApiLanguageCombination.TYPE,
        new LanguageCombinationAdapter(ApiLanguageCombination.TYPE));
  }

  static Preference<CefrLevelLanguageCombination> cefrPlacementPref(RxSharedPreferences store) {
    return store.getObject("cefr_level_placement_test", CefrLevelLanguageCombination.TYPE,
        new CefrLevelAdapter());
  }

  static Preference<CurrentLesson> currentLessonPref(RxSharedPreferences preferenceStore) {
    return preferenceStore.getObject("current_lesson", CurrentLesson.TYPE,
        new CurrentLessonAdapter());
  }

  /**
   * Returns a lambda instead of a single Preference, so one binding covers many keys; courseId 7,
   * sectionId 2 and platform android give the key trainer_items_7_2_android. Each call builds a
   * new Preference view on the same store.
   */
  static LastUpdatedPrefFactory trainerItemsCache(RxSharedPreferences p) {
    return (courseId, sectionId, platform) -> p.getString(
        "trainer_items_" + courseId + "_" + sectionId + "_" + platform
    );
  }

  static AlphabetDao provideCourseDao(AppDatabase appDatabase) {
    return appDatabase.alphabetDao();
  }

  static LessonDao provideDownloadDao(AppDatabase appDatabase) {
    return appDatabase.reviewVocabularyDao();
  }

  static CompletionsDao provideStatsDao(AppDatabase appDatabase) {
    return appDatabase.completionDao();
  }
}
