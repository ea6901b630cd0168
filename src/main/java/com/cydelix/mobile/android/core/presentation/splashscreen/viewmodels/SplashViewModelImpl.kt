package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.data.remote.api.ClientConfigRepository
import app.device.LocaleUtils
import app.inject.factories.DeleteUnusedContentScheduler
import app.inject.factories.SendReviewVocabularyUpdatesScheduler
import app.inject.factories.SendUnsyncedCompletionsScheduler
import app.inject.factories.WarmupReviewSessionsJobScheduler
import app.lesson.download2.Prefetcher
import app.perf.trace.PerformanceTrace
import app.perf.trace.TraceFactory
import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import com.cydelix.mobile.android.core.presentation.IntentHolder
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource
import com.cydelix.mobile.android.core.presentation.login.CompletableAction
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcome
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute
import com.cydelix.mobile.android.core.presentation.routing.IntentMatcher
import com.cydelix.mobile.android.core.presentation.routing.Router
import com.cydelix.mobile.android.core.presentation.routing.createRouteSingle
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand
import com.cydelix.mobile.android.core.presentation.startup.StartupTaskRunner
import com.cydelix.mobile.android.core.presentation.tracing.finishTrace
import com.cydelix.mobile.android.core.presentation.update.navigation.DeprecatedScreenAction
import com.cydelix.mobile.android.core.presentation.update.navigation.MustUpdateScreenAction
import com.cydelix.mobile.android.core.presentation.update.navigation.ShouldUpdateScreenAction
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import legal.page.LegalPage
import legal.remote.LegalPageEmbedSource
import timber.log.Timber

/**
 * View model of the splash screen. When the screen is created it runs the version upgrades,
 * schedules the background jobs, warms the caches and checks the client config. A blocking app
 * version status opens its update screen; otherwise the remote config is fetched, the session and
 * user are refreshed, and the launch intent is routed; the route and the user go to the navigator.
 * If the user cannot be loaded, the anonymous start screens are shown.
 */
internal class SplashViewModelImpl(
    private val startupTaskRunner: StartupTaskRunner,
    private val legalPageEmbedSource: LegalPageEmbedSource,
    private val localeProvider: LocaleProvider,
    private val warmupReviewSessionsJobScheduler: WarmupReviewSessionsJobScheduler,
    private val sessionCounter: Preference<Long>,
    private val remoteConfig: RemoteConfigSource,
    private val clientConfigRepository: ClientConfigRepository,
    internal val forcedUpdateCommand: MustUpdateScreenAction,
    internal val softUpdateCommand: ShouldUpdateScreenAction,
    internal val deprecatedCommand: DeprecatedScreenAction,
    private val loginAction: CompletableAction,
    private val router: Router<Intent, *, Pair<CydelixRoute, ApiUser>>,
    private val displayWelcomeScreenCommand: NavigateToWelcome,
    private val displayRegistrationScreenCommand: RegistrationCommand,
    private val displayLoginScreenCommand: LoginCommand,
    internal val navigator: com.cydelix.mobile.android.core.presentation.splash.routing.Router,
    private val sendReviewVocabularyUpdatesScheduler: SendReviewVocabularyUpdatesScheduler,
    private val sendUnsyncedCompletionsScheduler: SendUnsyncedCompletionsScheduler,
    private val deleteUnusedContentScheduler: DeleteUnusedContentScheduler,
    private val prefetcher: Prefetcher,
    private val intentHolder: IntentHolder,
    private val displayOnboardingScreenCommand: PathCommand,
    private val onboardingEvents: OnboardingTracker,
    private val loginIntentMatcher: IntentMatcher,
    private val registrationIntentMatcher: IntentMatcher,
    private val traceFactory: TraceFactory
) : SplashView {

    /**
     * Holds the subscriptions of this screen; the navigator adds the ones of the route it opens.
     * Cleared when the screen is destroyed.
     */
    internal val destinationArgs = CompositeDisposable()

    /**
     * Completes once the cache warm-up has finished, successfully or not.
     */
    internal val completeCommand: CompletableSubject = CompletableSubject.create()

    /**
     * Measures how long routing waits for the cache warm-up; null when the warm-up had already
     * finished.
     */
    internal var cacheWarmUpTrace: PerformanceTrace? = null

    private var splashTrace: PerformanceTrace? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onScreenCreated() {
        // The launch is handled here, so the activity does not open another start screen.
        intentHolder.prepare()
        splashTrace = traceFactory.newTrace("splash_screen").also { it.start() }

        startupTaskRunner.runUpgrades()
        scheduleJobs()
        warmUpCache()
        prefetchLegalPages()
        checkClientConfig()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onScreenDestroyed() {
        destinationArgs.clear()
    }

    private fun scheduleJobs() {
        warmupReviewSessionsJobScheduler.scheduleWarmupJob()
        sendReviewVocabularyUpdatesScheduler.scheduleJob()
        sendUnsyncedCompletionsScheduler.scheduleJob()
        deleteUnusedContentScheduler.scheduleJob()
    }

    private fun warmUpCache() {
        val trace = traceFactory.newTrace("cache_warm_up")
        destinationArgs.add(
            prefetcher.prefetch()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CacheTraceStartConsumer(trace))
                .doOnComplete(CacheTraceSuccessAction(trace))
                .doOnError(CacheTraceErrorConsumer(trace))
                .doOnError(CacheWarmUpErrorLogger)
                .onErrorComplete()
                .subscribe(CompleteAction(this))
        )
    }

    private fun prefetchLegalPages() {
        val locale = LocaleUtils.getLanguageCode(localeProvider.locale)
        for (page in LegalPage.values()) {
            destinationArgs.add(
                legalPageEmbedSource.getEmbedFile(locale, page)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { Timber.e(it, "Failed to prefetch legal page %s", page) })
            )
        }
    }

    private fun checkClientConfig() {
        val trace = traceFactory.newTrace("client_config")
        destinationArgs.add(
            clientConfigRepository.get(LocaleUtils.getLanguageCode(localeProvider.locale))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(TraceStartConsumer(trace))
                .doOnSuccess(ConfigTraceSuccessConsumer(trace))
                .doOnError(ConfigTraceErrorConsumer(trace))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClientConfigConsumer(this), ClientConfigErrorConsumer(this))
        )
    }

    /**
     * The app version may be used: the remote config is fetched, then the next screen is routed,
     * also when the fetch fails.
     */
    internal fun proceedToApp() {
        destinationArgs.add(
            remoteConfig.fetchConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RouteToNextScreenAction(this), NavigateOnErrorConsumer(this))
        )
    }

    /**
     * Refreshes the session and the user, waits for the cache warm-up and routes the launch intent.
     */
    internal fun routeToNextScreen() {
        if (!completeCommand.hasComplete()) {
            cacheWarmUpTrace = traceFactory.newTrace("splash_cache_wait").also { it.start() }
        }
        destinationArgs.add(
            loginAction.execute()
                .andThen(completeCommand)
                .andThen(router.createRouteSingle(intentHolder.intent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserLoadedConsumer(this), LoginErrorConsumer(this))
        )
    }

    /**
     * Counts the session once its user is loaded.
     */
    internal fun markUserLoaded() {
        sessionCounter.set(sessionCounter.get() + 1)
    }

    /**
     * Without a user the launch falls back to the anonymous start: a login or registration link
     * opens its screen, otherwise the onboarding or the welcome screen is shown.
     */
    internal fun handleError(throwable: Throwable) {
        Timber.e(throwable, "Failed to load the user")
        finishTrace("call_errored")
        val intent = intentHolder.intent
        when {
            loginIntentMatcher.matches(intent) -> displayLoginScreenCommand.execute()
            registrationIntentMatcher.matches(intent) -> displayRegistrationScreenCommand.execute()
            remoteConfig.getBoolean("new_product_tour") -> {
                onboardingEvents.trackNodeShown("onboarding_first")
                displayOnboardingScreenCommand.execute()
            }
            else -> displayWelcomeScreenCommand.execute()
        }
    }

    /**
     * Stops the splash screen trace with the given outcome; later calls do nothing.
     */
    internal fun finishTrace(finishedAt: String) {
        splashTrace.finishTrace(finishedAt)
        splashTrace = null
    }
}
