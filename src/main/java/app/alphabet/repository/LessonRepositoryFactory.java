/*
 * Dagger factory that assembles a LessonRepositoryImpl from six injected dependencies: the
 * completions store, the lesson data source, the local learning data cache, a Store of Tutorial
 * entries keyed by String, the TutorialMapper and the Clock. The Tutorial in the cache type is the
 * storage entity app.data.realm.lesson.Tutorial, not the domain Tutorial that the repository
 * emits. LessonRepositoryImpl's constructor is package-private, so this factory has to stay in
 * app.alphabet.repository.
 */
package app.alphabet.repository;

import app.clock.Clock;
import app.data.realm.lesson.Tutorial;
import app.lesson.remote.LessonDataSource;
import app.caltatec.completions.storage.CompletionsStore;
import app.cache.store.Store;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.local.LearningDataCache;
import com.cydelix.mobile.android.core.domain.entities.mapper.TutorialMapper;

import javax.inject.Provider;

public final class LessonRepositoryFactory implements Factory<LessonRepositoryImpl> {
    /**
     * remoteSourceProvider supplies the CompletionsStore and syncQueueProvider the
     * LessonDataSource. Each field is passed to the constructor slot of the same type.
     */
    private final Provider<CompletionsStore> remoteSourceProvider;
    private final Provider<LessonDataSource> syncQueueProvider;
    private final Provider<LearningDataCache> localSourceProvider;
    private final Provider<Store<String, Tutorial>> lessonCacheProvider;
    private final Provider<TutorialMapper> entityMapperProvider;
    private final Provider<Clock> clockProvider;

    public LessonRepositoryFactory(Provider<CompletionsStore> remoteSourceProvider,
                                   Provider<LessonDataSource> syncQueueProvider,
                                   Provider<LearningDataCache> localSourceProvider,
                                   Provider<Store<String, Tutorial>> lessonCacheProvider,
                                   Provider<TutorialMapper> entityMapperProvider,
                                   Provider<Clock> clockProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.syncQueueProvider = syncQueueProvider;
        this.localSourceProvider = localSourceProvider;
        this.lessonCacheProvider = lessonCacheProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.clockProvider = clockProvider;
    }

    public static LessonRepositoryFactory create(Provider<CompletionsStore> remoteSourceProvider,
                                                 Provider<LessonDataSource> syncQueueProvider,
                                                 Provider<LearningDataCache> localSourceProvider,
                                                 Provider<Store<String, Tutorial>> lessonCacheProvider,
                                                 Provider<TutorialMapper> entityMapperProvider,
                                                 Provider<Clock> clockProvider) {
        return new LessonRepositoryFactory(remoteSourceProvider, syncQueueProvider, localSourceProvider, lessonCacheProvider, entityMapperProvider, clockProvider);
    }

    @Override
    public LessonRepositoryImpl get() {
        // Every get() call asks all six providers again and builds a new repository. The lesson
        // cache and the other collaborators are shared between repositories only if their
        // providers return shared instances.
        return new LessonRepositoryImpl(remoteSourceProvider.get(), syncQueueProvider.get(), localSourceProvider.get(), lessonCacheProvider.get(), entityMapperProvider.get(), clockProvider.get());
    }
}
