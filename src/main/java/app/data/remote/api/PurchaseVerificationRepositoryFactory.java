/*
 * Dagger factory for PurchaseVerificationRepository: each get() builds a new repository around the
 * PurchaseApi the provider returns at that moment, and create() is a static shorthand for the
 * constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseVerificationRepositoryFactory implements Factory<PurchaseVerificationRepository> {
	private final Provider<PurchaseApi> provider;

	public PurchaseVerificationRepositoryFactory(Provider<PurchaseApi> provider) {
		this.provider = provider;
	}

	@Override
	public PurchaseVerificationRepository get() {
		return new PurchaseVerificationRepository(provider.get());
	}

	public static PurchaseVerificationRepositoryFactory create(Provider<PurchaseApi> provider) {
		return new PurchaseVerificationRepositoryFactory(provider);
	}
}
