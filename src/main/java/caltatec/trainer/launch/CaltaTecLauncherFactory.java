package caltatec.trainer.launch;

import b.d.a.a.f_2;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Creates a new CaltaTecLauncher on each get(), passing the provider's current value.
 */
public final class CaltaTecLauncherFactory implements d_2<CaltaTecLauncher> {

    private final Provider<f_2<Boolean>> speechEnabledProvider;

    public CaltaTecLauncherFactory(Provider<f_2<Boolean>> speechEnabledProvider) {
        this.speechEnabledProvider = speechEnabledProvider;
    }

    @Override
    public CaltaTecLauncher get() {
        return new CaltaTecLauncher(speechEnabledProvider.get());
    }

    public static CaltaTecLauncherFactory create(Provider<f_2<Boolean>> speechEnabledProvider) {
        return new CaltaTecLauncherFactory(speechEnabledProvider);
    }
}
