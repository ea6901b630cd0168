package app.data.remote.api;

import c.a.d_2;

import javax.inject.Provider;

public final class CourseRepositoryFactory implements d_2<ContentReleaseRepository> {
	private final Provider<ContentReleaseApi> provider;

	public CourseRepositoryFactory(Provider<ContentReleaseApi> provider) {
		this.provider = provider;
	}

	@Override
	public ContentReleaseRepository get() {
		// Produces a ContentReleaseRepository, built each time around the ContentReleaseApi the
		// provider supplies.
		return new ContentReleaseRepository(provider.get());
	}

	public static CourseRepositoryFactory create(Provider<ContentReleaseApi> provider) {
		return new CourseRepositoryFactory(provider);
	}
}
