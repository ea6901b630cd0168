/*
 * A Dagger Android subcomponent that injects MainActivity; its nested builder is the
 * AndroidInjector factory Dagger uses to create it.
 */
package com.cydelix.mobile.android.core.presentation.base.main;

import com.cydelix.mobile.android.core.presentation.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {
    }

}
