/*
 * Dagger factory that yields ContentReleaseRepository instances: each get() builds a new one
 * around the ContentReleaseApi taken from the provider at call time, and create() wraps the
 * constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRepositoryFactory implements Factory<ContentReleaseRepository> {
	private final Provider<ContentReleaseApi> provider;

	public CourseRepositoryFactory(Provider<ContentReleaseApi> provider) {
		this.provider = provider;
	}

	@Override
	public ContentReleaseRepository get() {
		return new ContentReleaseRepository(provider.get());
	}

	public static CourseRepositoryFactory create(Provider<ContentReleaseApi> provider) {
		return new CourseRepositoryFactory(provider);
	}
}
