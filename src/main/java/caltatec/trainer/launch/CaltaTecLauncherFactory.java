/*
 * Supplies CaltaTecLauncher instances to dependency injection from a provider of the speech
 * preference.
 */
package caltatec.trainer.launch;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CaltaTecLauncher on each get(), passing the provider's current value.
 */
public final class CaltaTecLauncherFactory implements Factory<CaltaTecLauncher> {

    private final Provider<Preference<Boolean>> speechEnabledProvider;

    public CaltaTecLauncherFactory(Provider<Preference<Boolean>> speechEnabledProvider) {
        this.speechEnabledProvider = speechEnabledProvider;
    }

    @Override
    public CaltaTecLauncher get() {
        return new CaltaTecLauncher(speechEnabledProvider.get());
    }

    /**
     * Equivalent to the constructor.
     */
    public static CaltaTecLauncherFactory create(Provider<Preference<Boolean>> speechEnabledProvider) {
        return new CaltaTecLauncherFactory(speechEnabledProvider);
    }
}
