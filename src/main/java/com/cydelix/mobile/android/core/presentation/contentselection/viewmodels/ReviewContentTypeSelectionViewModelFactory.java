/*
 * Supplies new ReviewContentTypeSelectionViewModelImpl instances to the Dagger graph. The
 * constructor only stores nine providers and calls none of them. get() pulls one value from each
 * provider in a fixed order and passes the values by position to the view model's constructor.
 * Every get() call builds a separate view model, so whether any dependency is shared between
 * instances depends only on what each provider returns.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels;

import android.content.Context;

import app.lesson.download.MediaDownloader;
import app.lesson.download2.ApiDataSource;
import app.lesson.download2.ReviewSessionSource;
import app.inject.session.factory.VocabularyReviewEvents;

import com.cydelix.mobile.android.core.domain.entities.mapper.TutorialMapper;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so this object can
 * stand wherever a Provider of the view model is expected.
 */
public final class ReviewContentTypeSelectionViewModelFactory implements Factory<ReviewContentTypeSelectionViewModelImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<BooleanCommand> booleanCommandProvider;

    private final Provider<ReviewSessionSource> reviewSessionSourceProvider;

    private final Provider<TutorialMapper> tutorialMapperProvider;

    private final Provider<MediaDownloader> mediaDownloaderProvider;

    private final Provider<ApiDataSource> apiDataSourceProvider;

    private final Provider<VocabularyReviewEvents> vocabularyReviewEventsProvider;

    private final Provider<DisplayCommand> displayCommandProvider;

    private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

    /**
     * Stores the providers without calling them, so creating the factory does no dependency work;
     * a provider that fails or is null is noticed only when get() runs.
     */
    public ReviewContentTypeSelectionViewModelFactory(Provider<Context> contextProvider,
            Provider<BooleanCommand> booleanCommandProvider,
            Provider<ReviewSessionSource> reviewSessionSourceProvider,
            Provider<TutorialMapper> tutorialMapperProvider,
            Provider<MediaDownloader> mediaDownloaderProvider,
            Provider<ApiDataSource> apiDataSourceProvider,
            Provider<VocabularyReviewEvents> vocabularyReviewEventsProvider,
            Provider<DisplayCommand> displayCommandProvider,
            Provider<RemoteConfigSource> remoteConfigSourceProvider) {
        this.contextProvider = contextProvider;
        this.booleanCommandProvider = booleanCommandProvider;
        this.reviewSessionSourceProvider = reviewSessionSourceProvider;
        this.tutorialMapperProvider = tutorialMapperProvider;
        this.mediaDownloaderProvider = mediaDownloaderProvider;
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.vocabularyReviewEventsProvider = vocabularyReviewEventsProvider;
        this.displayCommandProvider = displayCommandProvider;
        this.remoteConfigSourceProvider = remoteConfigSourceProvider;
    }

    /**
     * Static creation path equivalent to the constructor, with the providers in the same order; it
     * returns a factory, not a view model.
     */
    public static ReviewContentTypeSelectionViewModelFactory newInstance(
            Provider<Context> contextProvider, Provider<BooleanCommand> booleanCommandProvider,
            Provider<ReviewSessionSource> reviewSessionSourceProvider,
            Provider<TutorialMapper> tutorialMapperProvider,
            Provider<MediaDownloader> mediaDownloaderProvider,
            Provider<ApiDataSource> apiDataSourceProvider,
            Provider<VocabularyReviewEvents> vocabularyReviewEventsProvider,
            Provider<DisplayCommand> displayCommandProvider,
            Provider<RemoteConfigSource> remoteConfigSourceProvider) {
        return new ReviewContentTypeSelectionViewModelFactory(contextProvider, booleanCommandProvider, reviewSessionSourceProvider, tutorialMapperProvider, mediaDownloaderProvider, apiDataSourceProvider, vocabularyReviewEventsProvider, displayCommandProvider, remoteConfigSourceProvider);
    }

    /**
     * Each call queries all nine providers once, in field order, and passes their results by
     * position, so this order must follow the view model constructor's parameters. A provider that
     * throws stops the whole call before any view model exists.
     */
    @Override
    public ReviewContentTypeSelectionViewModelImpl get() {
        return new ReviewContentTypeSelectionViewModelImpl(contextProvider.get(), booleanCommandProvider.get(), reviewSessionSourceProvider.get(), tutorialMapperProvider.get(), mediaDownloaderProvider.get(), apiDataSourceProvider.get(), vocabularyReviewEventsProvider.get(), displayCommandProvider.get(), remoteConfigSourceProvider.get());
    }
}
