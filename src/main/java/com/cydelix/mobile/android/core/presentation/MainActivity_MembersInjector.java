/*
 * Each public static method here stores one given value into the MainActivity field of the same
 * name by plain assignment, with no null check and no return value. The methods share no state and
 * never call each other, so their order is free. What matters is that they have run before the
 * activity reads the fields. LanguageCombinationObserver, for example, reads activity.analytics
 * when its result arrives, so injectAnalytics must have run by then.
 */
package com.cydelix.mobile.android.core.presentation;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.StatisticsRepository;
import app.device.DeviceInfo;
import app.inject.context.PushProvider;
import app.learning.platform.ReminderScheduler;
import app.lesson.download2.ContentSyncTask;
import app.lesson.download2.CopyableResult;
import app.lesson.download2.Prefetcher;
import app.lesson.download2.StatisticsSource;
import app.perf.trace.TraceFactory;
import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.navigation3.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.reviewmanager.commands.OpenReviewManagerCommand;
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute;
import com.cydelix.mobile.android.core.presentation.routing.Router;
import com.cydelix.mobile.android.core.presentation.routing.splash.Command;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;
import dagger.android.DispatchingAndroidInjector;
import kotlin.Pair;

/**
 * Writes MainActivity's injected fields (package-private, so this class shares its package). The
 * bottom navigation view is bound by ButterKnife and the disposables are created in onCreate, so
 * neither is injected.
 */
public final class MainActivity_MembersInjector {
  /**
   * A null passed here is stored as it is. A field whose method is never called keeps whatever
   * value it had before.
   */
  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(MainActivity instance,
      BooleanCommand viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentRouter(MainActivity instance, Command fragmentRouter) {
    instance.fragmentRouter = fragmentRouter;
  }

  /**
   * The middle type argument is a wildcard, so any Router whose first and last type arguments are
   * Intent and Pair<CydelixRoute, ApiUser> is accepted, whatever its middle argument is.
   */
  public static void injectRoutingResult(MainActivity instance,
      Router<Intent, ?, Pair<CydelixRoute, ApiUser>> routingResult) {
    instance.routingResult = routingResult;
  }

  /**
   * This method and injectFragmentResultHandlerB take the same SocialLoginFlow type. The compiler
   * cannot tell a value meant for one field from one meant for the other, so only the method name
   * decides which field is written.
   */
  public static void injectFragmentResultHandlerA(MainActivity instance,
      SocialLoginFlow fragmentResultHandlerA) {
    instance.fragmentResultHandlerA = fragmentResultHandlerA;
  }

  public static void injectFragmentResultHandlerB(MainActivity instance,
      SocialLoginFlow fragmentResultHandlerB) {
    instance.fragmentResultHandlerB = fragmentResultHandlerB;
  }

  /**
   * This Router is written out in full because the routing.Router imported above is a different
   * type with the same simple name.
   */
  public static void injectCourseNavigator(MainActivity instance,
      com.cydelix.mobile.android.core.presentation.splash.routing.Router courseNavigator) {
    instance.courseNavigator = courseNavigator;
  }

  public static void injectLanguageRepository(MainActivity instance,
      LanguageCombinationRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectMenuPresenter(MainActivity instance, DisplayCommand menuPresenter) {
    instance.menuPresenter = menuPresenter;
  }

  public static void injectNavigationState(MainActivity instance, DeviceInfo navigationState) {
    instance.navigationState = navigationState;
  }

  public static void injectTrackingSession(MainActivity instance, PushProvider trackingSession) {
    instance.trackingSession = trackingSession;
  }

  public static void injectStatisticsLoader(MainActivity instance, Prefetcher statisticsLoader) {
    instance.statisticsLoader = statisticsLoader;
  }

  /**
   * LanguageCombinationObserver.onSuccess tracks the L1 and L2 properties through this field. The
   * value must be in place before a language combination is observed.
   */
  public static void injectAnalytics(MainActivity instance, EventListener analytics) {
    instance.analytics = analytics;
  }

  public static void injectSpeechRecognitionFiles(MainActivity instance,
      ContentSyncTask speechRecognitionFiles) {
    instance.speechRecognitionFiles = speechRecognitionFiles;
  }

  public static void injectReminderScheduler(MainActivity instance,
      CopyableResult reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectHomeAction(MainActivity instance, LaunchCommand homeAction) {
    instance.homeAction = homeAction;
  }

  public static void injectCourseAction(MainActivity instance,
      DisplayCourseListCommand courseAction) {
    instance.courseAction = courseAction;
  }

  public static void injectReviewAction(MainActivity instance,
      OpenReviewManagerCommand reviewAction) {
    instance.reviewAction = reviewAction;
  }

  public static void injectProfileAction(MainActivity instance, NavigationCommand profileAction) {
    instance.profileAction = profileAction;
  }

  public static void injectStatisticsSource(MainActivity instance,
      StatisticsRepository statisticsSource) {
    instance.statisticsSource = statisticsSource;
  }

  public static void injectViewModel(MainActivity instance, StatisticsSource viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBackHandler(MainActivity instance, TraceFactory backHandler) {
    instance.backHandler = backHandler;
  }

  public static void injectReminderHandler(MainActivity instance,
      ReminderScheduler reminderHandler) {
    // Nothing here records which of these methods have run, so the caller alone keeps the rule
    // that every field is set before use.
    instance.reminderHandler = reminderHandler;
  }
}
