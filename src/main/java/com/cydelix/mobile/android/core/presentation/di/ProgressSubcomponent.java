/*
 * Declares the AndroidInjector for LearnerToolsScreen, with a Builder that serves as the matching
 * AndroidInjector.Factory.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.learnertools.screen.LearnerToolsScreen;

import dagger.android.AndroidInjector;

public interface ProgressSubcomponent extends AndroidInjector<LearnerToolsScreen> {
  interface Builder extends AndroidInjector.Factory<LearnerToolsScreen> {}
}
