/*
 * Supplies a new MemoryTrainerPresenter on each get call, built from the ImageProvider that
 * viewProvider returns at that moment; create only forwards to the constructor.
 */
package app.factory;

import app.lesson.support.ImageProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultFactory implements Factory<MemoryTrainerPresenter> {
    private final Provider<ImageProvider> viewProvider;

    public ResultFactory(Provider<ImageProvider> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ResultFactory create(Provider<ImageProvider> viewProvider) {
        return new ResultFactory(viewProvider);
    }

    @Override
    public MemoryTrainerPresenter get() {
        return new MemoryTrainerPresenter(viewProvider.get());
    }
}
