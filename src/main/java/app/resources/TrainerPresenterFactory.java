package app.resources;

import app.lesson.support.ContinueLessonStorage;
import app.lesson.support.ContinueLessonStorageImpl;

import javax.inject.Provider;

public final class TrainerPresenterFactory implements c.a.d_2<ContinueLessonStorage> {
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
        // The result is discarded and storage is returned directly. This matches only while
        // bindTrainerPresenter returns its argument unchanged.
        TrainerModule.bindTrainerPresenter(storage);
        return c.a.i_2.a(storage,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContinueLessonStorage get() {
        return provideTrainerPresenter(storageProvider.get());
    }
}
