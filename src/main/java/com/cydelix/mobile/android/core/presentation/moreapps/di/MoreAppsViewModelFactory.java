/*
 * Supplies a MoreAppsViewModel on demand. get() pulls one MoreAppsViewModelImpl from the stored
 * provider and passes it through MoreAppsBindings.bindMoreAppsViewModel, which returns that same
 * object typed as the interface. The static helpers let callers build the factory, or convert an
 * existing instance, without calling the constructor or get().
 */
package com.cydelix.mobile.android.core.presentation.moreapps.di;

import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModel;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreAppsViewModelFactory implements Factory<MoreAppsViewModel> {
	private final Provider<MoreAppsViewModelImpl> moreAppsModuleProvider;

	public MoreAppsViewModelFactory(Provider<MoreAppsViewModelImpl> moreAppsModuleProvider) {
		this.moreAppsModuleProvider = moreAppsModuleProvider;
	}

	public static MoreAppsViewModelFactory create(Provider<MoreAppsViewModelImpl> moreAppsModuleProvider) {
		return new MoreAppsViewModelFactory(moreAppsModuleProvider);
	}

	public static MoreAppsViewModel provideMoreAppsViewModel(MoreAppsViewModelImpl moreAppsModuleProvider) {
		// Dagger's checkNotNull throws a NullPointerException with this message instead of
		// returning null. Because the binding returns its argument, this happens only when a null
		// instance is passed in.
		return Preconditions.checkNotNull(MoreAppsBindings.bindMoreAppsViewModel(moreAppsModuleProvider), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public MoreAppsViewModel get() {
		return provideMoreAppsViewModel(moreAppsModuleProvider.get());
	}
}
