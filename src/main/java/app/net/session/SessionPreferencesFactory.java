/*
 * Dagger factory for SessionPreferences: each get() resolves a DeviceIdentifier from the injected
 * provider and constructs a new SessionPreferences from it, so nothing is cached between calls.
 */
package app.net.session;

import app.device.DeviceIdentifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPreferencesFactory implements Factory<SessionPreferences> {
    private final Provider<DeviceIdentifier> preferenceStoreProvider;

    public SessionPreferencesFactory(Provider<DeviceIdentifier> provider) {
        this.preferenceStoreProvider = provider;
    }

    public static SessionPreferencesFactory create(Provider<DeviceIdentifier> provider) {
        return new SessionPreferencesFactory(provider);
    }

    @Override // javax.inject.Provider
    public SessionPreferences get() {
        return new SessionPreferences(preferenceStoreProvider.get());
    }
}
