/*
 * Builds a new NotificationChannelsSetupImpl on every get() call from a NotificationsEvents and a
 * NotificationChannelManager, querying each stored provider only then and once per call.
 */
package com.cydelix.mobile.android.core.presentation.factories.session;

import app.learning.platform.NotificationChannelManager;

import com.cydelix.mobile.android.core.presentation.appevents.NotificationsEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Factory<NotificationChannelsSetupImpl> {
    /**
     * Supplies the NotificationsEvents passed first; go by each field's Provider type, not its
     * name.
     */
    private final Provider<NotificationsEvents> sessionProvider;

    private final Provider<NotificationChannelManager> repositoryProvider;

    public SessionViewModelFactory(Provider<NotificationsEvents> sessionProvider,
            Provider<NotificationChannelManager> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SessionViewModelFactory newInstance(Provider<NotificationsEvents> sessionProvider,
            Provider<NotificationChannelManager> repositoryProvider) {
        return new SessionViewModelFactory(sessionProvider, repositoryProvider);
    }

    /**
     * Argument order follows the constructor: events first, channel manager second.
     */
    @Override
    public NotificationChannelsSetupImpl get() {
        return new NotificationChannelsSetupImpl(sessionProvider.get(), repositoryProvider.get());
    }
}
