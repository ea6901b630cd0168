/*
 * Applies each ScreenState to HomeView: it selects the current page without animation, switches
 * between the loading spinner and the pager, and shows the error view with a retry action when
 * there is an error.
 */
package com.cydelix.mobile.android.core.presentation.home.view;

import android.view.View;

import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class HomeViewObserver extends FieldObserver<ScreenState> {

    final HomeView homeView;

    HomeViewObserver(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onChanged(ObservableField<ScreenState> observable, ScreenState screenState) {
        homeView.viewPager.setCurrentItem(screenState.getCurrentPage(), false);
        homeView.viewPager.setVisibility(screenState.isLoading() ? View.GONE : View.VISIBLE);
        homeView.loading.setVisibility(screenState.isLoading() ? View.VISIBLE : View.GONE);
        // An error overrides loading: the pager is hidden even if loading is false. Otherwise the
        // pager's visibility again follows the loading flag.
        if (screenState.hasError()) {
            homeView.errorView.setVisibility(View.VISIBLE);
            homeView.viewPager.setVisibility(View.GONE);
            // The retry listener uses the error from this state, and it is replaced each time a
            // new error state arrives.
            homeView.errorView.setOnRetryButtonClickListener(__ -> screenState.getError().retryAction().execute());
            homeView.errorView.setMessage(screenState.getError().getMessage());
        } else {
            homeView.errorView.setVisibility(View.GONE);
            homeView.viewPager.setVisibility(screenState.isLoading() ? View.GONE : View.VISIBLE);
        }
    }
}
