/*
 * Assembles SplashViewModelImpl from twenty-six suppliers, ranging from a StartupTaskRunner and
 * configuration sources to update-screen actions, routers, commands, schedulers, intent matchers
 * and a TraceFactory. The constructor and create() store the providers untouched; only get()
 * resolves them. get() calls each provider exactly once, in declaration order, and passes the
 * results positionally to the view model constructor. Every get() returns a new view model, and
 * the factory keeps no other state.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels;

import android.content.Intent;

import app.data.remote.api.ClientConfigRepository;
import app.inject.factories.DeleteUnusedContentScheduler;
import app.inject.factories.SendReviewVocabularyUpdatesScheduler;
import app.inject.factories.SendUnsyncedCompletionsScheduler;
import app.inject.factories.WarmupReviewSessionsJobScheduler;
import app.lesson.download2.Prefetcher;
import legal.remote.LegalPageEmbedSource;
import app.perf.trace.TraceFactory;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.IntentHolder;
import com.cydelix.mobile.android.core.presentation.routing.IntentMatcher;
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute;
import com.cydelix.mobile.android.core.presentation.routing.Router;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.login.CompletableAction;
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;
import com.cydelix.mobile.android.core.presentation.startup.StartupTaskRunner;
import com.cydelix.mobile.android.core.presentation.update.navigation.DeprecatedScreenAction;
import com.cydelix.mobile.android.core.presentation.update.navigation.MustUpdateScreenAction;
import com.cydelix.mobile.android.core.presentation.update.navigation.ShouldUpdateScreenAction;
import com.cydelix.mobile.android.core.presentation.onboarding.navigation.NavigateToWelcome;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Binds the concrete SplashViewModelImpl type with no interface step, so requesters receive the
 * Impl directly.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModelImpl> {

	/**
	 * Supplier of the StartupTaskRunner, which is the first constructor argument. Like every field
	 * here it is a Provider, so holding it creates nothing. Whether each get() sees a fresh or
	 * shared instance depends on how the graph scopes the binding.
	 */
	private final Provider<StartupTaskRunner> splashNavigatorProvider;

	/**
	 * Supplier of the LegalPageEmbedSource, which is passed second.
	 */
	private final Provider<LegalPageEmbedSource> splashSessionProvider;

	private final Provider<LocaleProvider> splashUserStoreProvider;

	/**
	 * The WarmupReviewSessionsJobScheduler, in fourth position, is one of four scheduler
	 * suppliers. The others sit in the seventeenth to nineteenth positions, and each is passed
	 * separately.
	 */
	private final Provider<WarmupReviewSessionsJobScheduler> splashConfigProvider;

	/**
	 * The rx-preferences Preference<Long> is a reactive handle on one stored long value. Which key
	 * it refers to is fixed where the graph binds it.
	 */
	private final Provider<Preference<Long>> splashTimerProvider;

	/**
	 * RemoteConfigSource and ClientConfigRepository are two separate configuration inputs, in the
	 * sixth and seventh positions.
	 */
	private final Provider<RemoteConfigSource> splashAnalyticsProvider;

	private final Provider<ClientConfigRepository> splashUpdateProvider;

	/**
	 * MustUpdateScreenAction, ShouldUpdateScreenAction and DeprecatedScreenAction fill the eighth
	 * to tenth positions. Because they are three distinct types, the compiler rejects any swap
	 * among them.
	 */
	private final Provider<MustUpdateScreenAction> splashLoginProvider;

	private final Provider<ShouldUpdateScreenAction> splashLogoutProvider;

	private final Provider<DeprecatedScreenAction> splashSyncProvider;

	private final Provider<CompletableAction> splashRouterProvider;

	/**
	 * A generic Router taking an Intent and yielding a kotlin Pair of CydelixRoute and ApiUser.
	 * Its middle type argument is a wildcard, so any binding with those outer types fits.
	 */
	private final Provider<Router<Intent, ?, Pair<CydelixRoute, ApiUser>>> splashIntentProvider;

	private final Provider<NavigateToWelcome> splashCourseProvider;

	/**
	 * RegistrationCommand and LoginCommand are supplied in the fourteenth and fifteenth positions.
	 */
	private final Provider<RegistrationCommand> splashLanguageProvider;

	private final Provider<LoginCommand> splashPreferencesProvider;

	/**
	 * This type is written with its full package because the imported name Router already refers
	 * to the generic routing Router. This non-generic Router is a distinct type.
	 */
	private final Provider<com.cydelix.mobile.android.core.presentation.splash.routing.Router> splashFeatureProvider;

	private final Provider<SendReviewVocabularyUpdatesScheduler> splashLessonProvider;

	private final Provider<SendUnsyncedCompletionsScheduler> splashBillingProvider;

	private final Provider<DeleteUnusedContentScheduler> splashNetworkProvider;

	/**
	 * The Prefetcher fills the twentieth position and the IntentHolder the twenty-first.
	 */
	private final Provider<Prefetcher> splashVersionProvider;

	private final Provider<IntentHolder> splashAppProvider;

	private final Provider<PathCommand> splashTrackingProvider;

	private final Provider<OnboardingTracker> splashStartupProvider;

	/**
	 * Two suppliers share the IntentMatcher type and differ only by position, twenty-fourth and
	 * twenty-fifth. Swapping them in the constructor, create() or get() still compiles, so their
	 * order must be kept by hand.
	 */
	private final Provider<IntentMatcher> splashDeepLinkProvider;

	private final Provider<IntentMatcher> splashReferralProvider;

	/**
	 * The TraceFactory supplier comes last, as the twenty-sixth argument.
	 */
	private final Provider<TraceFactory> splashAuthProvider;

	/**
	 * Stores the providers only. The argument order is a contract shared with create() and get().
	 */
	public SplashViewModelFactory(
			Provider<StartupTaskRunner> splashNavigatorProvider,
			Provider<LegalPageEmbedSource> splashSessionProvider,
			Provider<LocaleProvider> splashUserStoreProvider,
			Provider<WarmupReviewSessionsJobScheduler> splashConfigProvider,
			Provider<Preference<Long>> splashTimerProvider,
			Provider<RemoteConfigSource> splashAnalyticsProvider,
			Provider<ClientConfigRepository> splashUpdateProvider,
			Provider<MustUpdateScreenAction> splashLoginProvider,
			Provider<ShouldUpdateScreenAction> splashLogoutProvider,
			Provider<DeprecatedScreenAction> splashSyncProvider,
			Provider<CompletableAction> splashRouterProvider,
			Provider<Router<Intent, ?, Pair<CydelixRoute, ApiUser>>> splashIntentProvider,
			Provider<NavigateToWelcome> splashCourseProvider,
			Provider<RegistrationCommand> splashLanguageProvider,
			Provider<LoginCommand> splashPreferencesProvider,
			Provider<com.cydelix.mobile.android.core.presentation.splash.routing.Router> splashFeatureProvider,
			Provider<SendReviewVocabularyUpdatesScheduler> splashLessonProvider,
			Provider<SendUnsyncedCompletionsScheduler> splashBillingProvider,
			Provider<DeleteUnusedContentScheduler> splashNetworkProvider,
			Provider<Prefetcher> splashVersionProvider,
			Provider<IntentHolder> splashAppProvider,
			Provider<PathCommand> splashTrackingProvider,
			Provider<OnboardingTracker> splashStartupProvider,
			Provider<IntentMatcher> splashDeepLinkProvider,
			Provider<IntentMatcher> splashReferralProvider,
			Provider<TraceFactory> splashAuthProvider) {
		this.splashNavigatorProvider = splashNavigatorProvider;
		this.splashSessionProvider = splashSessionProvider;
		this.splashUserStoreProvider = splashUserStoreProvider;
		this.splashConfigProvider = splashConfigProvider;
		this.splashTimerProvider = splashTimerProvider;
		this.splashAnalyticsProvider = splashAnalyticsProvider;
		this.splashUpdateProvider = splashUpdateProvider;
		this.splashLoginProvider = splashLoginProvider;
		this.splashLogoutProvider = splashLogoutProvider;
		this.splashSyncProvider = splashSyncProvider;
		this.splashRouterProvider = splashRouterProvider;
		this.splashIntentProvider = splashIntentProvider;
		this.splashCourseProvider = splashCourseProvider;
		this.splashLanguageProvider = splashLanguageProvider;
		this.splashPreferencesProvider = splashPreferencesProvider;
		this.splashFeatureProvider = splashFeatureProvider;
		this.splashLessonProvider = splashLessonProvider;
		this.splashBillingProvider = splashBillingProvider;
		this.splashNetworkProvider = splashNetworkProvider;
		this.splashVersionProvider = splashVersionProvider;
		this.splashAppProvider = splashAppProvider;
		this.splashTrackingProvider = splashTrackingProvider;
		this.splashStartupProvider = splashStartupProvider;
		this.splashDeepLinkProvider = splashDeepLinkProvider;
		this.splashReferralProvider = splashReferralProvider;
		this.splashAuthProvider = splashAuthProvider;
	}

	/**
	 * Forwards its arguments to the constructor in the same order, so this static entry point and
	 * the constructor are interchangeable.
	 */
	public static SplashViewModelFactory create(
			Provider<StartupTaskRunner> splashNavigatorProvider,
			Provider<LegalPageEmbedSource> splashSessionProvider,
			Provider<LocaleProvider> splashUserStoreProvider,
			Provider<WarmupReviewSessionsJobScheduler> splashConfigProvider,
			Provider<Preference<Long>> splashTimerProvider,
			Provider<RemoteConfigSource> splashAnalyticsProvider,
			Provider<ClientConfigRepository> splashUpdateProvider,
			Provider<MustUpdateScreenAction> splashLoginProvider,
			Provider<ShouldUpdateScreenAction> splashLogoutProvider,
			Provider<DeprecatedScreenAction> splashSyncProvider,
			Provider<CompletableAction> splashRouterProvider,
			Provider<Router<Intent, ?, Pair<CydelixRoute, ApiUser>>> splashIntentProvider,
			Provider<NavigateToWelcome> splashCourseProvider,
			Provider<RegistrationCommand> splashLanguageProvider,
			Provider<LoginCommand> splashPreferencesProvider,
			Provider<com.cydelix.mobile.android.core.presentation.splash.routing.Router> splashFeatureProvider,
			Provider<SendReviewVocabularyUpdatesScheduler> splashLessonProvider,
			Provider<SendUnsyncedCompletionsScheduler> splashBillingProvider,
			Provider<DeleteUnusedContentScheduler> splashNetworkProvider,
			Provider<Prefetcher> splashVersionProvider,
			Provider<IntentHolder> splashAppProvider,
			Provider<PathCommand> splashTrackingProvider,
			Provider<OnboardingTracker> splashStartupProvider,
			Provider<IntentMatcher> splashDeepLinkProvider,
			Provider<IntentMatcher> splashReferralProvider,
			Provider<TraceFactory> splashAuthProvider) {
		return new SplashViewModelFactory(splashNavigatorProvider, splashSessionProvider, splashUserStoreProvider, splashConfigProvider, splashTimerProvider, splashAnalyticsProvider, splashUpdateProvider, splashLoginProvider, splashLogoutProvider, splashSyncProvider, splashRouterProvider, splashIntentProvider, splashCourseProvider, splashLanguageProvider, splashPreferencesProvider, splashFeatureProvider, splashLessonProvider, splashBillingProvider, splashNetworkProvider, splashVersionProvider, splashAppProvider, splashTrackingProvider, splashStartupProvider, splashDeepLinkProvider, splashReferralProvider, splashAuthProvider);
	}

	@Override
	public SplashViewModelImpl get() {
		// Argument expressions run left to right, so the providers are invoked in field order. A
		// provider that throws stops construction before any later provider is called. Positions
		// here must match SplashViewModelImpl's constructor, which matters most for the two
		// IntentMatcher values.
		return new SplashViewModelImpl(splashNavigatorProvider.get(), splashSessionProvider.get(), splashUserStoreProvider.get(), splashConfigProvider.get(), splashTimerProvider.get(), splashAnalyticsProvider.get(), splashUpdateProvider.get(), splashLoginProvider.get(), splashLogoutProvider.get(), splashSyncProvider.get(), splashRouterProvider.get(), splashIntentProvider.get(), splashCourseProvider.get(), splashLanguageProvider.get(), splashPreferencesProvider.get(), splashFeatureProvider.get(), splashLessonProvider.get(), splashBillingProvider.get(), splashNetworkProvider.get(), splashVersionProvider.get(), splashAppProvider.get(), splashTrackingProvider.get(), splashStartupProvider.get(), splashDeepLinkProvider.get(), splashReferralProvider.get(), splashAuthProvider.get());
	}
}
