package com.cydelix.mobile.android.core.presentation.factories.config;

import app.di.factory.reminder.ExperimentTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemoteConfigRepository from the FirebaseRemoteConfig instance and an ExperimentTracking. Both providers
 * are queried only inside get(), once per call, so every call yields a separate repository.
 */
public final class RemoteConfigFactory implements Factory<RemoteConfigRepository> {
    private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

    private final Provider<ExperimentTracking> configProvider;

    public RemoteConfigFactory(Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider, Provider<ExperimentTracking> configProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.configProvider = configProvider;
    }

    public static RemoteConfigFactory newInstance(Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider, Provider<ExperimentTracking> configProvider) {
        return new RemoteConfigFactory(remoteConfigProvider, configProvider);
    }

    @Override
    public RemoteConfigRepository get() {
        return new RemoteConfigRepository(remoteConfigProvider.get(), configProvider.get());
    }
}
