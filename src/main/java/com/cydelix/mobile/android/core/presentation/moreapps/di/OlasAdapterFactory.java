/*
 * Supplies an OlasRecyclerViewAdapter on demand. Each get() takes one OlasRecyclerViewAdapterImpl
 * from the stored provider and passes it through MoreAppsBindings.bindOlasAdapter, which returns
 * the same object typed as the interface. The static create() and provideOlasAdapter() offer the
 * same steps without an instance.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.di;

import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapter;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlasAdapterFactory implements Factory<OlasRecyclerViewAdapter> {
	private final Provider<OlasRecyclerViewAdapterImpl> moreAppsModuleProvider;

	public OlasAdapterFactory(Provider<OlasRecyclerViewAdapterImpl> moreAppsModuleProvider) {
		this.moreAppsModuleProvider = moreAppsModuleProvider;
	}

	public static OlasAdapterFactory create(Provider<OlasRecyclerViewAdapterImpl> moreAppsModuleProvider) {
		return new OlasAdapterFactory(moreAppsModuleProvider);
	}

	public static OlasRecyclerViewAdapter provideOlasAdapter(OlasRecyclerViewAdapterImpl moreAppsModuleProvider) {
		// Because bindOlasAdapter returns its argument, this check fails only for a null adapter.
		// It then throws a NullPointerException carrying this message rather than handing null to
		// the caller.
		return Preconditions.checkNotNull(MoreAppsBindings.bindOlasAdapter(moreAppsModuleProvider), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public OlasRecyclerViewAdapter get() {
		return provideOlasAdapter(moreAppsModuleProvider.get());
	}
}
