/*
 * Hosts the bottom-navigation screen. It injects its dependencies, inflates the main layout, may
 * hand off to a deep-link activity, starts background work and wires four menu ids to their
 * commands. Reactive work is subscribed off the main thread and observed on it where the UI is
 * touched; subscriptions in the shared disposables container are cleared in onStop. onStart
 * re-subscribes to review statistics to keep the badge on the third tab current, and onNewIntent
 * routes later intents through courseNavigator. The IntentHolder methods select a tab, show or
 * hide the bar, or mark the launch as handled.
 */
package com.cydelix.mobile.android.core.presentation;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.learning.platform.ReminderScheduler;
import app.inject.context.PushProvider;
import app.learning.platform.ReminderUtilsKt;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.StatisticsRepository;
import app.lesson.download2.ContentSyncTask;
import app.lesson.download2.CopyableResult;
import app.lesson.download2.Prefetcher;
import app.lesson.download2.StatisticsSource;
import app.ui.base.LocaleActivity;
import app.device.DeviceInfo;
import app.device.ScreenUtils;
import app.perf.trace.TraceFactory;

import butterknife.ButterKnife;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.UserPropertiesKt;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.domain.entities.LearningReminder;
import com.cydelix.mobile.android.core.presentation.base.viewmodels.ReviewStatisticsKt;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute;
import com.cydelix.mobile.android.core.presentation.routing.RouteSinglesKt;
import com.cydelix.mobile.android.core.presentation.routing.Router;
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;
import com.cydelix.mobile.android.core.presentation.routing.splash.Command;
import com.cydelix.mobile.android.core.presentation.navigation3.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.reviewmanager.commands.OpenReviewManagerCommand;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.Pair;

public class MainActivity extends LocaleActivity implements HasSupportFragmentInjector, IntentHolder {

  DispatchingAndroidInjector<Fragment> fragmentInjector;

  BooleanCommand viewModelFactory;

  BottomNavigationView bottomNavigationView;

  Command fragmentRouter;

  Router<Intent, ?, Pair<CydelixRoute, ApiUser>> routingResult;

  SocialLoginFlow fragmentResultHandlerA;

  SocialLoginFlow fragmentResultHandlerB;

  com.cydelix.mobile.android.core.presentation.splash.routing.Router courseNavigator;

  LanguageCombinationRepository languageRepository;

  DisplayCommand menuPresenter;

  DeviceInfo navigationState;

  PushProvider trackingSession;

  Prefetcher statisticsLoader;

  EventListener analytics;

  ContentSyncTask speechRecognitionFiles;

  CopyableResult reminderScheduler;

  LaunchCommand homeAction;

  DisplayCourseListCommand courseAction;

  OpenReviewManagerCommand reviewAction;

  NavigationCommand profileAction;

  StatisticsRepository statisticsSource;

  StatisticsSource viewModel;

  TraceFactory backHandler;

  ReminderScheduler reminderHandler;

  io.reactivex.disposables.CompositeDisposable disposables;

  private TextView badgeView;
  private boolean launchHandled = false;

  /**
   * Assumes the navigation view's first child is its menu view and that the menu's item at index 2
   * is the review tab. The badge is inflated without attaching and then added by hand so it sits
   * inside that tab. setBadgeCount needs badgeView, so this must run before statistics arrive.
   */
  private void setupBadge() {
    FrameLayout reviewTabView = (com.google.android.material.bottomnavigation.BottomNavigationItemView)
      ((com.google.android.material.bottomnavigation.BottomNavigationMenuView) bottomNavigationView.getChildAt(0))
        .getChildAt(2);

    View badge = LayoutInflater.from(this).inflate(R.layout.bottom_navigation_bar_badge_view,
      reviewTabView, false);
    reviewTabView.addView(badge);

    badgeView = badge.findViewById(R.id.bottom_navigation_bar_badge_number_of_items);
  }

  /**
   * Downloads speech recognition files in background and copies them.
   */
  final void downloadSpeechFiles() {
    // If sync fails, its error is replaced by reminderScheduler.copy(); only a failure of that
    // fallback reaches the logging consumer.
    speechRecognitionFiles.sync()
      .onErrorResumeNext((Function<Throwable, io.reactivex.CompletableSource>) e -> reminderScheduler.copy())
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, e -> timber.log.Timber.e(e, "Failed to download and copy speech recognition files"));
  }

  private void setupNavigation() {

    // Returning false for the already selected item skips re-running its command. Returning true
    // lets the view mark the tapped item selected, and unknown ids are rejected.
    bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {

      int id = menuItem.getItemId();
      if (bottomNavigationView.getSelectedItemId() == id) {
        return false;
      }

      switch (id) {
        case R.id.action_home:
          homeAction.execute();
          return true;
        case R.id.action_courses:
          // The course list command always receives this fixed argument string.
          DisplayCourseListCommand.Args courseArgs =
            new DisplayCourseListCommand.Args("{ACTIVE-COURSE}");
          courseAction.execute(courseArgs);
          return true;
        case R.id.action_review:
          reviewAction.execute();
          return true;
        case R.id.action_profile:
          profileAction.execute();
          return true;
        default:
          return false;
      }
    });
  }

  private void observeLanguage() {

    // Each subscription hands updates to a new LanguageCombinationObserver bound to this activity,
    // and onStart calls this on every start.
    languageRepository.observe()
      .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(new LanguageCombinationObserver(this));
  }

  private void loadLanguageCombination() {

    // Reads the language combination once on an io thread and reports it to analytics on the main
    // thread; any error is dropped by the empty consumer.
    languageRepository.get()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe((Consumer<ApiLanguageCombination>) this::trackLanguageCombination,
        io.reactivex.internal.functions.Functions.emptyConsumer());
  }

  private void handleLearningReminder() {
    Intent intent = getIntent();
    // Only launches that carry the learning.reminder byte-array extra schedule a reminder; the
    // others return at once.
    if (!intent.hasExtra("learning.reminder")) {
      return;
    }

    LearningReminder reminder = ReminderUtilsKt.unmarshal(
      intent.getByteArrayExtra("learning.reminder")
    );

    reminderHandler.schedule(reminder);
  }

  /** Prefetches data into the cache in background. */
  final void warmUpCache() {
    // The prefetch runs on io threads; a failure is logged and not retried.
    statisticsLoader.prefetch()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.schedulers.Schedulers.io())
      .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, e -> timber.log.Timber.e(e, "Failed to warm up cache"));
  }

  @Override public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() { return fragmentInjector; }

  @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed to both handlers in turn, whatever the request code.
    fragmentResultHandlerA.onActivityResult(requestCode, resultCode, data);
    fragmentResultHandlerB.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // The activity finishes only when execute() returns false; a true result leaves it open.
    if (!viewModelFactory.execute()) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate because fragments restored there may already ask for
    // fragmentInjector.
    dagger.android.AndroidInjection.inject(this);
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.main);
    // Binding after setContentView fills bottomNavigationView from the inflated layout, and the
    // setup below depends on it.
    ButterKnife.bind(this);

    setRequestedOrientation(ScreenUtils.getGridColumns(this));

    loadLanguageCombination();
    downloadSpeechFiles();
    handleLearningReminder();

    // When the tracking session turns the launch intent into another activity's intent, that
    // activity starts and this one finishes without further setup. If no activity can handle it,
    // setup continues as usual.
    Intent startActivityIntent = trackingSession.createDeepLinkIntentFromIntent(getIntent());
    if (startActivityIntent != null) {
      try {
        startActivity(startActivityIntent);
        finish();
        return;
      } catch (ActivityNotFoundException ignore) {
      }
    }

    disposables = new io.reactivex.disposables.CompositeDisposable();

    // A fresh launch, with savedInstanceState null, runs fragmentRouter unless prepare() has
    // already set launchHandled; a recreation skips it.
    boolean firstStart = (savedInstanceState == null);
    if (firstStart && !launchHandled) {
      fragmentRouter.execute();
    }

    setupBadge();

    setupNavigation();
    // This disposable is held in disposables, so the first onStop clears it along with the rest.
    disposables.add(ReviewStatisticsKt.loadCurrentReviewItemsStatistics(viewModel));

    Application application = getApplication();
    com.walmartlabs.ern.container.ElectrodeReactContainer.Config options = new com.walmartlabs.ern.container.ElectrodeReactContainer.Config();
    options.isReactNativeDeveloperSupport(false);
    com.walmartlabs.ern.container.ElectrodeReactContainer.initialize(application, options);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Only the route, the first element of the pair, is passed to courseNavigator, together with
    // the activity's disposables.
    RouteSinglesKt.createRouteSingle(routingResult, intent)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe((Consumer<Pair>) result -> courseNavigator.route((CydelixRoute) result.getFirst(), null, disposables),
        e -> timber.log.Timber.e(e, "failed routing"));
  }

  @Override
  @SuppressLint("CheckResult")
  protected void onStart() {
    super.onStart();

    observeLanguage();
    // doOnSubscribe adds the subscription to disposables, so onStop ends it and the next onStart
    // subscribes again.
    statisticsSource.observeStatistics()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .doOnSubscribe(disposables::add)
      .subscribe(statistic -> setBadgeCount(statistic.getDueVocabularyCount()),
        e -> timber.log.Timber.e(e, "Failure updating the statistics number in MainActivity"));
  }

  @Override
  protected void onStop() {
    super.onStop();

    // clear() disposes the current subscriptions but leaves the container usable, which the next
    // onStart needs; dispose() would dispose anything added later at once.
    disposables.clear();
  }

  private void setBadgeCount(int count) {

    // Zero or negative counts hide the badge while keeping its space; a count of 5 shows the text
    // 5.
    if (count <= 0) {
      badgeView.setVisibility(View.INVISIBLE);
    } else {
      badgeView.setVisibility(View.VISIBLE);
      badgeView.setText(String.valueOf(count));
    }
  }

  @Override
  public void applyLayout(int itemId) {
    // Zero means there is no tab to select, so nothing changes.
    if (itemId == 0) {
      return;
    }
    bottomNavigationView.getMenu()
      .findItem(itemId)
      .setChecked(true);
  }

  @Override
  public void prepare() {
    // onCreate skips fragmentRouter only if this flag is already true when its first-start check
    // runs.
    launchHandled = true;
  }

  /**
   * Looks the bar up by id instead of using the bound field, and applies the given visibility
   * constant directly.
   */
  @Override
  public void applyTheme(int visibility) {
    ((BottomNavigationView) findViewById(R.id.bottom_navigation_bar)).setVisibility(visibility);
  }

  private void trackLanguageCombination(ApiLanguageCombination languageCombination) {

    // The display language is reported as the l1 property and the learned language as l2.
    analytics.track(UserPropertiesKt.l1Property(languageCombination.getDisplayLanguage()));
    analytics.track(UserPropertiesKt.l2Property(languageCombination.getLearnLanguage()));
  }
}
