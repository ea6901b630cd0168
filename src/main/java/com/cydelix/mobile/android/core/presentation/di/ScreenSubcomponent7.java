package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelQuestionnaireScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to FunnelQuestionnaireScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent7 extends AndroidInjector<FunnelQuestionnaireScreen> {
    interface Builder extends AndroidInjector.Factory<FunnelQuestionnaireScreen> {
    }
}
