/*
 * Builds a StartDemoCaltaTecCommandImpl for dependency injection from four providers, one per
 * constructor argument. Each get() asks every provider again, so whether the command shares
 * collaborators with other code depends on how those providers are scoped. The navigator argument
 * is a CaltaTecNavigator, the interface CaltaTecLauncher implements, which links the command to
 * the lesson launch path.
 */
package caltatec.trainer.launch;

import app.alphabet.repository.LessonRepository;
import app.lesson.download2.LanguageCombinationSource;
import app.inject.session.factory.FunnelEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonStarterFactory implements Factory<StartDemoCaltaTecCommandImpl> {
    private final Provider<LanguageCombinationSource> settingsProvider;

    private final Provider<LessonRepository> trackerProvider;

    private final Provider<FunnelEvents> repositoryProvider;

    private final Provider<CaltaTecNavigator> navigatorProvider;

    /**
     * Providers are only stored here; nothing is created until get().
     */
    public LessonStarterFactory(Provider<LanguageCombinationSource> settingsProvider, Provider<LessonRepository> trackerProvider, Provider<FunnelEvents> repositoryProvider, Provider<CaltaTecNavigator> navigatorProvider) {
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public StartDemoCaltaTecCommandImpl get() {
        // The arguments follow the constructor's parameter types in order:
        // LanguageCombinationSource, LessonRepository, FunnelEvents, then CaltaTecNavigator.
        // The types fix this order, not the field names.
        return new StartDemoCaltaTecCommandImpl(
                settingsProvider.get(),
                trackerProvider.get(),
                repositoryProvider.get(),
                navigatorProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same argument order.
     */
    public static LessonStarterFactory create(Provider<LanguageCombinationSource> settingsProvider, Provider<LessonRepository> trackerProvider, Provider<FunnelEvents> repositoryProvider, Provider<CaltaTecNavigator> navigatorProvider) {
        return new LessonStarterFactory(settingsProvider, trackerProvider, repositoryProvider, navigatorProvider);
    }
}
