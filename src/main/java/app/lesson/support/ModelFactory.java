/*
 * Supplies a new MediaImageProvider on each get call, passing it whatever ImageLoaderFactory the
 * stored provider returns then. create only forwards to the constructor, and nothing is resolved
 * before get.
 */
package app.lesson.support;

import app.media.image.ImageLoaderFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<MediaImageProvider> {
    private final Provider<ImageLoaderFactory> provider;

    public ModelFactory(Provider<ImageLoaderFactory> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(
            Provider<ImageLoaderFactory> imageLoadFactoryProvider) {
        return new ModelFactory(imageLoadFactoryProvider);
    }

    @Override
    public MediaImageProvider get() {
        return new MediaImageProvider(provider.get());
    }
}
