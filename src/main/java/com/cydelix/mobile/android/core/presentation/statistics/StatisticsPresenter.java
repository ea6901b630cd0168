/*
 * Receives statistics and opens a review content type selection screen built from them, through
 * the injected Navigator.
 */
package com.cydelix.mobile.android.core.presentation.statistics;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;
import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.contentselection.screens.ReviewContentTypeSelectionScreen;

public class StatisticsPresenter implements StatisticsCallback {
    private final Navigator presenter;

    /**
     * The constructor is package-private, so instances are created by StatisticsPresenterFactory
     * or other code in this package.
     */
    StatisticsPresenter(Navigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiStatistics apiStatistics) {
        // Each call builds a new screen from the given statistics and navigates to it; nothing is
        // kept between calls.
        presenter.navigateTo(ReviewContentTypeSelectionScreen.newInstance(apiStatistics));
    }

}
