/*
 * Turns a network error reported by the pager into screen state: loading is switched off and the
 * error is shown with a retry that reloads the lessons.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;

import app.core.functional.Consumer;

import kotlin.Unit;

/**
 * Retry state loading
 *
 */
class RetryStateConsumer implements Consumer<ErrorMapper> {
    final HomeViewModelImpl viewModel;
    /**
     * Create error handler
     */
    RetryStateConsumer(HomeViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ErrorMapper errorMapper) {
        // Keeps the original title and message but sets the retry action to a full loadLessons
        // call on the view model.
        ErrorMapper withRetry = errorMapper.withRetry(errorMapper.getTitle(), errorMapper.getMessage(), () -> {
            viewModel.loadLessons();
            return Unit.INSTANCE;
        });
        ScreenState.Builder.Editor editor = viewModel.stateSubject.getValue().edit();
        editor.setLoading(false);
        editor.setError(withRetry);
        viewModel.stateSubject.setValue(editor.build());
    }
}
