package com.cydelix.mobile.android.core.presentation.di;

import android.content.Intent;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.routing.AccountType;
import com.cydelix.mobile.android.core.presentation.routing.Environment2;
import com.cydelix.mobile.android.core.presentation.base.routing.Route;
import com.cydelix.mobile.android.core.presentation.routing.Router;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Takes the same Environment2<Pair<AccountType, ApiUser>> type that UserSessionFactory produces.
 */
public final class IntentFlowFactory implements dagger.internal.Factory<Router<Intent, ?, Pair<Route, ApiUser>>> {
    private final Provider<Environment2<Pair<AccountType, ApiUser>>> flowProvider;

    public IntentFlowFactory(final Provider<Environment2<Pair<AccountType, ApiUser>>> flowProvider) {
        this.flowProvider = flowProvider;
    }

    public static IntentFlowFactory create(final Provider<Environment2<Pair<AccountType, ApiUser>>> flowProvider) {
        return new IntentFlowFactory(flowProvider);
    }

    public static Router<Intent, ?, Pair<Route, ApiUser>> provideIntentFlow(final Environment2<Pair<AccountType, ApiUser>> userSession) {
        // The result is held as a raw Router, so its Intent and Pair<Route, ApiUser> type arguments
        // are not checked on this assignment.
        final Router intentFlow = SessionTrackingModule.buildTrackingOptions(userSession);
        dagger.internal.Preconditions.checkNotNull(intentFlow, "Cannot return null from a non-@Nullable @Provides method");
        return intentFlow;
    }

    @Override
    public Router<Intent, ?, Pair<Route, ApiUser>> get() {
        // A session is requested from flowProvider on each call.
        return provideIntentFlow(this.flowProvider.get());
    }
}
