/*
 * Dagger Android injector type for ReviewItemPlayAllService; its nested Builder is the factory
 * that creates an injector for a given service instance.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService;

import dagger.android.AndroidInjector;

public interface ReviewItemPlayAllServiceSubcomponent extends AndroidInjector<ReviewItemPlayAllService> {
    interface Builder extends AndroidInjector.Factory<ReviewItemPlayAllService> {
    }
}
