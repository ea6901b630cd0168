/*
 * Dagger factory that assembles a DefaultRouter from a Context and eighteen further dependencies:
 * mostly command types, plus a remote config source, a deeplink handler, an onboarding tracker, a
 * profile observer, a navigation action and a learning reminder provider. The constructor and
 * create() only store the nineteen providers, so no dependency is resolved until get(). get() asks
 * every provider once, in field order, and passes the results by position to a new DefaultRouter.
 * Each get() therefore yields a separate router, while whether its dependencies are shared is
 * decided by the providers themselves. Command is the type imported from the rateapp command
 * package.
 */
package com.cydelix.mobile.android.core.presentation.splash.routing;

import android.content.Context;

import app.lesson.download2.LearningReminderProvider;
import dagger.internal.Factory;
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;
import com.cydelix.mobile.android.core.presentation.reviewmanager.commands.OpenReviewManagerCommand;
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommand;
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommandAlt;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcome;
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand;
import com.cydelix.mobile.android.core.presentation.commands.CourseOverviewCommand;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.factories.session.DeeplinkHandler;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.navigation3.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;
import com.cydelix.mobile.android.core.presentation.sync.presenter.NavigationAction;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;
import com.cydelix.mobile.android.core.presentation.rateapp.command.Command;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<DefaultRouter> {
    /**
     * Fields are identified by their generic types, not their names. They appear in the exact
     * order in which get() hands them to the DefaultRouter constructor, starting with the Context.
     */
    private final Provider<Context> contextProvider;
    private final Provider<NavigateToWelcome> navigatorProvider;
    private final Provider<RegistrationCommand> imageLoaderProvider;
    private final Provider<LoginCommand> analyticsTrackerProvider;
    private final Provider<LaunchCommand> networkMonitorProvider;
    /**
     * ProfileObserver is the same type that DependencyFactory passes to LessonLauncher.
     */
    private final Provider<ProfileObserver> trackerProvider;
    private final Provider<Command> preferencesProvider;
    private final Provider<DisplayAddEditReminderScreenCommand> reminderSchedulerProvider;
    private final Provider<DisplayCourseListCommand> reminderNotifierProvider;
    private final Provider<NavigationAction> pushHandlerProvider;
    private final Provider<CourseOverviewCommand> experimentManagerProvider;
    private final Provider<DeeplinkHandler> translatorProvider;
    private final Provider<OpenReviewManagerCommand> stringsProvider;
    /**
     * This is the same RemoteConfigSource type that RepositoryFactory and SessionFactory also
     * receive.
     */
    private final Provider<RemoteConfigSource> resourceRepositoryProvider;
    private final Provider<OnboardingTracker> formatterProvider;
    private final Provider<PathCommand> reminderRepositoryProvider;
    private final Provider<NavigationCommand> audioPlayerProvider;
    private final Provider<ProfileCommandAlt> syncSchedulerProvider;
    /**
     * The LearningReminderProvider, from the app.lesson.download2 package, is the last
     * DefaultRouter argument.
     */
    private final Provider<LearningReminderProvider> configStoreProvider;

    /**
     * Only copies the nineteen providers into fields, so building the factory creates none of the
     * dependencies.
     */
    public ViewModelFactory(Provider<Context> contextProvider, Provider<NavigateToWelcome> navigatorProvider, Provider<RegistrationCommand> imageLoaderProvider, Provider<LoginCommand> analyticsTrackerProvider, Provider<LaunchCommand> networkMonitorProvider, Provider<ProfileObserver> trackerProvider, Provider<Command> preferencesProvider, Provider<DisplayAddEditReminderScreenCommand> reminderSchedulerProvider, Provider<DisplayCourseListCommand> reminderNotifierProvider, Provider<NavigationAction> pushHandlerProvider, Provider<CourseOverviewCommand> experimentManagerProvider, Provider<DeeplinkHandler> translatorProvider, Provider<OpenReviewManagerCommand> stringsProvider, Provider<RemoteConfigSource> resourceRepositoryProvider, Provider<OnboardingTracker> formatterProvider, Provider<PathCommand> reminderRepositoryProvider, Provider<NavigationCommand> audioPlayerProvider, Provider<ProfileCommandAlt> syncSchedulerProvider, Provider<LearningReminderProvider> configStoreProvider) {
        // Each field has its own Provider type argument, so assigning a parameter to the wrong
        // field fails to compile.
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.reminderNotifierProvider = reminderNotifierProvider;
        this.pushHandlerProvider = pushHandlerProvider;
        this.experimentManagerProvider = experimentManagerProvider;
        this.translatorProvider = translatorProvider;
        this.stringsProvider = stringsProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.formatterProvider = formatterProvider;
        this.reminderRepositoryProvider = reminderRepositoryProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.syncSchedulerProvider = syncSchedulerProvider;
        this.configStoreProvider = configStoreProvider;
    }

    /**
     * Static equivalent of the constructor; it takes the same nineteen providers in the same
     * order.
     */
    public static ViewModelFactory create(Provider<Context> contextProvider, Provider<NavigateToWelcome> navigatorProvider, Provider<RegistrationCommand> imageLoaderProvider, Provider<LoginCommand> analyticsTrackerProvider, Provider<LaunchCommand> networkMonitorProvider, Provider<ProfileObserver> trackerProvider, Provider<Command> preferencesProvider, Provider<DisplayAddEditReminderScreenCommand> reminderSchedulerProvider, Provider<DisplayCourseListCommand> reminderNotifierProvider, Provider<NavigationAction> pushHandlerProvider, Provider<CourseOverviewCommand> experimentManagerProvider, Provider<DeeplinkHandler> translatorProvider, Provider<OpenReviewManagerCommand> stringsProvider, Provider<RemoteConfigSource> resourceRepositoryProvider, Provider<OnboardingTracker> formatterProvider, Provider<PathCommand> reminderRepositoryProvider, Provider<NavigationCommand> audioPlayerProvider, Provider<ProfileCommandAlt> syncSchedulerProvider, Provider<LearningReminderProvider> configStoreProvider) {
        return new ViewModelFactory(contextProvider, navigatorProvider, imageLoaderProvider, analyticsTrackerProvider, networkMonitorProvider, trackerProvider, preferencesProvider, reminderSchedulerProvider, reminderNotifierProvider, pushHandlerProvider, experimentManagerProvider, translatorProvider, stringsProvider, resourceRepositoryProvider, formatterProvider, reminderRepositoryProvider, audioPlayerProvider, syncSchedulerProvider, configStoreProvider);
    }

    @Override
    public DefaultRouter get() {
        // Each provider's get() runs once per call, in argument order from Context to
        // LearningReminderProvider; if one throws, the exception escapes and no router is built.
        // When a dependency is added or removed, the field, both parameter lists and this argument
        // list must change together and keep DefaultRouter's parameter order.
        return new DefaultRouter(contextProvider.get(), navigatorProvider.get(), imageLoaderProvider.get(), analyticsTrackerProvider.get(), networkMonitorProvider.get(), trackerProvider.get(), preferencesProvider.get(), reminderSchedulerProvider.get(), reminderNotifierProvider.get(), pushHandlerProvider.get(), experimentManagerProvider.get(), translatorProvider.get(), stringsProvider.get(), resourceRepositoryProvider.get(), formatterProvider.get(), reminderRepositoryProvider.get(), audioPlayerProvider.get(), syncSchedulerProvider.get(), configStoreProvider.get());
    }
}
