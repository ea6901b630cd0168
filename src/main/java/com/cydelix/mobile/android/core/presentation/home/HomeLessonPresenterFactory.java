/*
 * Builds HomeLessonPresenter instances for Dagger by holding one Provider for each presenter
 * constructor dependency. Every get() call asks each provider once and passes the results to the
 * presenter constructor, so a new presenter comes back each time and nothing is cached here. The
 * static create method and the constructor take the providers in the same order, and get()
 * forwards them in the presenter's parameter order. Adding a dependency to the presenter therefore
 * means adding a field, a constructor parameter, a create parameter and a get argument here, all
 * in matching positions.
 */
package com.cydelix.mobile.android.core.presentation.home;

import android.content.Context;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ClassifiedErrorService;
import app.inject.session.factory.LessonSessionEvents;
import app.di.factory.reminder.AccountStore;
import app.lesson.download2.ApiDataSource;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LearningRemindersSync;
import app.lesson.download2.LessonDownloader2;
import app.lesson.download2.LessonTutorialProvider;
import app.lesson.ui.AttemptLogger;
import app.lesson.support.ContinueLessonStorage;

import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLessonPresenterFactory implements Factory<HomeLessonPresenter> {
	/**
	 * The providers are stored unresolved; no dependency is fetched until get() runs.
	 */
	private final Provider<Context> contextProvider;

	private final Provider<LanguageCombinationSource> repositoryProvider;

	private final Provider<AuthRepository> dataProvider;

	private final Provider<ClassifiedErrorService> lessonCacheProvider;

	private final Provider<ApiDataSource> sessionProvider;

	private final Provider<ProfileObserver> navigatorProvider;

	private final Provider<ContinueLessonStorage> downloadStoreProvider;

	private final Provider<LessonSessionEvents> analyticsProvider;

	private final Provider<AttemptLogger> trackerProvider;

	private final Provider<LearningRemindersSync> cacheManagerProvider;

	private final Provider<LessonDownloader2> downloaderProvider;

	private final Provider<LessonTutorialProvider> fetcherProvider;

	private final Provider<AccountStore> eventLoggerProvider;

	/**
	 * Only stores the providers; nothing is checked for null or resolved here.
	 */
	public HomeLessonPresenterFactory(final Provider<Context> contextProvider,
									  final Provider<LanguageCombinationSource> repositoryProvider,
									  final Provider<AuthRepository> dataProvider,
									  final Provider<ClassifiedErrorService> lessonCacheProvider,
									  final Provider<ApiDataSource> sessionProvider,
									  final Provider<ProfileObserver> navigatorProvider,
									  final Provider<ContinueLessonStorage> downloadStoreProvider,
									  final Provider<LessonSessionEvents> analyticsProvider,
									  final Provider<AttemptLogger> trackerProvider,
									  final Provider<LearningRemindersSync> cacheManagerProvider,
									  final Provider<LessonDownloader2> downloaderProvider,
									  final Provider<LessonTutorialProvider> fetcherProvider,
									  final Provider<AccountStore> eventLoggerProvider) {
		// Field names follow the presenter's internal names, such as repository, dataProvider and
		// lessonCache, rather than the parameter types, so match by type when tracing which
		// service lands in which presenter field.
		this.contextProvider = contextProvider;
		this.repositoryProvider = repositoryProvider;
		this.dataProvider = dataProvider;
		this.lessonCacheProvider = lessonCacheProvider;
		this.sessionProvider = sessionProvider;
		this.navigatorProvider = navigatorProvider;
		this.downloadStoreProvider = downloadStoreProvider;
		this.analyticsProvider = analyticsProvider;
		this.trackerProvider = trackerProvider;
		this.cacheManagerProvider = cacheManagerProvider;
		this.downloaderProvider = downloaderProvider;
		this.fetcherProvider = fetcherProvider;
		this.eventLoggerProvider = eventLoggerProvider;
	}

	/**
	 * Static entry point equivalent to the constructor, taking the providers in the same order.
	 */
	public static HomeLessonPresenterFactory create(
			final Provider<Context> contextProvider,
			final Provider<LanguageCombinationSource> repositoryProvider,
			final Provider<AuthRepository> dataProvider,
			final Provider<ClassifiedErrorService> lessonCacheProvider,
			final Provider<ApiDataSource> sessionProvider,
			final Provider<ProfileObserver> navigatorProvider,
			final Provider<ContinueLessonStorage> downloadStoreProvider,
			final Provider<LessonSessionEvents> analyticsProvider,
			final Provider<AttemptLogger> trackerProvider,
			final Provider<LearningRemindersSync> cacheManagerProvider,
			final Provider<LessonDownloader2> downloaderProvider,
			final Provider<LessonTutorialProvider> fetcherProvider,
			final Provider<AccountStore> eventLoggerProvider) {
		return new HomeLessonPresenterFactory(
				contextProvider,
				repositoryProvider,
				dataProvider,
				lessonCacheProvider,
				sessionProvider,
				navigatorProvider,
				downloadStoreProvider,
				analyticsProvider,
				trackerProvider,
				cacheManagerProvider,
				downloaderProvider,
				fetcherProvider,
				eventLoggerProvider);
	}

	@Override
	public HomeLessonPresenter get() {
		// Each provider is resolved afresh on this call, so whether dependencies are shared
		// between presenters depends on how those providers are scoped, not on this factory.
		return new HomeLessonPresenter(
				contextProvider.get(),
				repositoryProvider.get(),
				dataProvider.get(),
				lessonCacheProvider.get(),
				sessionProvider.get(),
				navigatorProvider.get(),
				downloadStoreProvider.get(),
				analyticsProvider.get(),
				trackerProvider.get(),
				cacheManagerProvider.get(),
				downloaderProvider.get(),
				fetcherProvider.get(),
				eventLoggerProvider.get());
	}
}
