package com.cydelix.mobile.android.core.presentation.dimodules;

import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListAdapter;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListView;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModel;
import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.LessonListViewModelImpl;

/**
 * This module provides {@link LessonListViewModel} and {@link LessonListView} by returning
 * the implementations that we want to use.
 */
public abstract class ViewModelModule {

    /**
     * Returns its argument unchanged, so requests for LessonListViewModel receive the
     * LessonListViewModelImpl instance itself.
     */
    static LessonListViewModel bindLessonListViewModel(LessonListViewModelImpl viewModel) {
        return viewModel;
    }

    /**
     * The adapter object is what callers get as LessonListView.
     */
    static LessonListView bindPresenter(LessonListAdapter viewModel) {
        return viewModel;
    }

}
