/*
 * Routes are matched by type in one when block. Simple routes run their injected commands at once.
 * Deep-link routes wrap their final step in an Action (ShowCourseListAction, ShowLessonListAction,
 * or the course-overview action) and pass it to DeeplinkHandler.handle. The disposable returned by
 * handle goes into the caller's DisposableContainer, so the caller owns cancelling it.
 * ReminderRoute subscribes to a reminder query in the same way. displayCourseListCommand and
 * displayLessonListScreenCommand are internal so that these action classes can call them through
 * the router reference.
 */
package com.cydelix.mobile.android.core.presentation.splash.routing

import android.content.Context
import app.lesson.download2.LearningReminderProvider
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.presentation.settings.commands.DisplayAddEditReminderScreenCommand
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcome
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand
import com.cydelix.mobile.android.core.presentation.reviewmanager.commands.OpenReviewManagerCommand
import com.cydelix.mobile.android.core.presentation.profile.commands.ProfileCommandAlt
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode
import com.cydelix.mobile.android.core.presentation.factories.session.DeeplinkHandler
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.AutoRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.CourseListRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.CourseOverviewListRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.FunnelRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.LessonListRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.PurchaseRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.RateRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.RegistrationRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.ReminderRoute
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute.ReviewRoute
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource
import com.cydelix.mobile.android.core.presentation.commands.CourseOverviewCommand
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand
import com.cydelix.mobile.android.core.presentation.sync.presenter.NavigationAction
import com.cydelix.mobile.android.core.presentation.navigation3.NavigationCommand
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver
import com.cydelix.mobile.android.core.presentation.rateapp.command.Command
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Maps each CydelixRoute to a sequence of navigation commands. Several routes open a base screen
 * first and then the target, so the order of the execute calls decides which screen ends up last.
 */
class DefaultRouter(
    private val context: Context,
    private val displayWelcomeScreenCommand: NavigateToWelcome,
    private val displayRegistrationScreenCommand: RegistrationCommand,
    private val displayLoginScreenCommand: LoginCommand,
    private val displayHomeScreenCommand: LaunchCommand,
    private val displayPurchaseCommand: ProfileObserver,
    private val displayRateAppScreenCommand: Command,
    private val displayAddEditReminderScreenCommand: DisplayAddEditReminderScreenCommand,
    internal val displayCourseListCommand: DisplayCourseListCommand,
    private val displayCourseOverviewListScreenCommand: NavigationAction,
    internal val displayLessonListScreenCommand: CourseOverviewCommand,
    private val executeCommandWithLanguageCombinationUseCase: DeeplinkHandler,
    private val displayReviewItemsListCommand: OpenReviewManagerCommand,
    private val remoteConfig: RemoteConfigSource,
    private val onboardingEvents: OnboardingTracker,
    private val displayOnboardingScreenCommand: PathCommand,
    private val displayProfileCommand: NavigationCommand,
    private val displaySettingsCommand: ProfileCommandAlt,
    private val getUsersLearningRemindersUseCase: LearningReminderProvider
) : Router {

    /**
     * Routes that go through callback use callback?.add(...). When callback is null, Kotlin skips
     * evaluating the argument as well, so the language-combination handler is never called and the
     * reminder query is never subscribed.
     */
    override fun route(route: CydelixRoute, user: ApiUser?, callback: DisposableContainer?) {
        // Any route type not matched by a branch falls to else, which opens home only when a user
        // is present.
        when (route) {
            is PurchaseRoute -> {
                // Home is opened first, so the full-screen purchase screen ends up on top of it.
                displayHomeScreenCommand.execute()
                displayPurchaseCommand.accept(DisplayArgs(DisplayMode.FULL_SCREEN))
            }
            is RateRoute -> {
                // Same ordering as the purchase route: home, then the rate-app screen above it.
                displayHomeScreenCommand.execute()
                displayRateAppScreenCommand.execute()
            }
            is FunnelRoute -> displayLoginScreenCommand.execute()
            is RegistrationRoute -> displayRegistrationScreenCommand.execute()
            is AutoRoute -> {
                // The remote boolean decides between onboarding and the welcome screen. The
                // onboarding event is tracked before that screen is shown, and only on the
                // onboarding path.
                if (remoteConfig.getBoolean("new_product_tour")) {
                    onboardingEvents.trackNodeShown("onboarding_first")
                    displayOnboardingScreenCommand.execute()
                } else {
                    displayWelcomeScreenCommand.execute()
                }
            }
            is CourseOverviewListRoute -> {
                // The literal "{ACTIVE-COURSE}" is passed as the course argument;
                // ShowLessonListAction uses the same value when no overview id is given.
                val args = DisplayCourseListCommand.Args("{ACTIVE-COURSE}")
                // The course list opens synchronously, before the handler runs, so the overview
                // list that the handler's action shows lands above it.
                displayCourseListCommand.execute(args)
                // route is smart-cast to CourseOverviewListRoute here, which is what makes
                // languageCombination readable.
                val combination = route.languageCombination
                callback?.add(
                    executeCommandWithLanguageCombinationUseCase.handle(
                        context,
                        combination,
                        displayCourseOverviewListScreenCommand
                    )
                )
            }
            is CourseListRoute -> {
                val combination = route.languageCombination
                val args = route.screenArguments
                // Unlike the overview route, nothing opens synchronously here. The course list
                // appears only if the handler runs ShowCourseListAction, so a null callback shows
                // no screen at all.
                callback?.add(
                    executeCommandWithLanguageCombinationUseCase.handle(
                        context,
                        combination,
                        ShowCourseListAction(this, args)
                    )
                )
            }
            is LessonListRoute -> {
                // Home opens at once; the handler's action later adds the course list and then the
                // lesson list above it.
                displayHomeScreenCommand.execute()
                val combination = route.languageCombination
                val lessonListArguments = route.lessonListArguments
                callback?.add(
                    executeCommandWithLanguageCombinationUseCase.handle(
                        context,
                        combination,
                        ShowLessonListAction(this, lessonListArguments)
                    )
                )
            }
            is ReviewRoute -> displayReviewItemsListCommand.execute()
            is ReminderRoute -> {
                // The query runs on the io scheduler and its results are observed on the main
                // thread, where the navigation commands run.
                callback?.add(
                    getUsersLearningRemindersUseCase.getReminders()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            { throwable ->
                                timber.log.Timber.e(throwable, "failed to get learning reminders")
                                // On failure the user lands on home instead of the reminder
                                // screens.
                                displayHomeScreenCommand.execute()
                            }
                        ) { reminders ->
                            displayProfileCommand.execute()
                            // Profile and then settings are opened before the reminder check, so
                            // an empty list still leaves the user on settings.
                            displaySettingsCommand.execute()
                            // return@subscribeBy leaves only this lambda. When the list has
                            // several reminders, only the first is opened for editing.
                            val reminder = reminders.firstOrNull() ?: return@subscribeBy
                            displayAddEditReminderScreenCommand.execute(
                                DisplayAddEditReminderScreenCommand.Args(reminder)
                            )
                        }
                )
            }
            else -> {
                // do nothing without a user
                user ?: return
                // Reached only for unmatched route types when user is non-null.
                displayHomeScreenCommand.execute()
            }
        }
    }
}
