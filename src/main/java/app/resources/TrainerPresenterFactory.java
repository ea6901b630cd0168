/*
 * Dagger factory that supplies ContinueLessonStorage by taking a ContinueLessonStorageImpl from
 * its provider and returning that same object under the interface type.
 */
package app.resources;

import app.lesson.support.ContinueLessonStorage;
import app.lesson.support.ContinueLessonStorageImpl;

import javax.inject.Provider;

public final class TrainerPresenterFactory implements dagger.internal.Factory<ContinueLessonStorage> {
    private final Provider<ContinueLessonStorageImpl> storageProvider;

    public TrainerPresenterFactory(Provider<ContinueLessonStorageImpl> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static TrainerPresenterFactory create(
            Provider<ContinueLessonStorageImpl> storageProvider) {
        return new TrainerPresenterFactory(storageProvider);
    }

    public static ContinueLessonStorage provideTrainerPresenter(
            ContinueLessonStorageImpl storage) {
        // The module call only returns its argument, so its result is dropped and the storage
        // object itself is null-checked and returned.
        TrainerModule.bindTrainerPresenter(storage);
        return dagger.internal.Preconditions.checkNotNull(storage,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContinueLessonStorage get() {
        return provideTrainerPresenter(storageProvider.get());
    }
}
