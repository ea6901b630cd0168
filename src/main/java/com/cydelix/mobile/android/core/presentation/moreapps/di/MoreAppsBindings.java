/*
 * Lets Dagger satisfy requests for OlasRecyclerViewAdapter and MoreAppsViewModel with the graph's
 * OlasRecyclerViewAdapterImpl and MoreAppsViewModelImpl. Both methods return their argument
 * unchanged, so whatever the graph builds for each Impl is what callers of the interface receive.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.di;

import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapter;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapterImpl;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModel;
import com.cydelix.mobile.android.core.presentation.moreapps.viewmodels.MoreAppsViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreAppsBindings {

    @Provides
    static OlasRecyclerViewAdapter bindOlasAdapter(OlasRecyclerViewAdapterImpl adapter) {
        return adapter;
    }

    @Provides
    static MoreAppsViewModel bindMoreAppsViewModel(MoreAppsViewModelImpl viewModel) {
        return viewModel;
    }

}
