/*
 * Hands each loaded lesson list from the view model's load chain to its pager adapter.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import com.cydelix.mobile.android.core.domain.entities.LessonItem;

import app.core.functional.Consumer;

import java.util.List;

import kotlin.Pair;

/**
 * Consume lessons and current lesson
 *
 */
class LessonsConsumer implements Consumer<Pair<List<LessonItem>, Integer>> {
    final HomeViewModelImpl viewModel;

    /**
     * Create lesson consumer
     */
    LessonsConsumer(HomeViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Pair<List<LessonItem>, Integer> listIntegerPair) {
        // Only the list is used; the paired index is ignored here.
        viewModel.pagerAdapter.setLessons(listIntegerPair.getFirst());
    }
}
