/*
 * Produces the injected Router, typed on Intent and Pair<CydelixRoute, ApiUser>, by passing the
 * session Environment from flowProvider to SessionTrackingModule.buildTrackingOptions. get()
 * resolves the environment on every call and delegates to the static provideIntentFlow. Callers
 * that already hold an environment can call provideIntentFlow directly, and it rejects a null
 * Router.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Intent;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.routing.AccountType;
import com.cydelix.mobile.android.core.presentation.routing.Environment;
import com.cydelix.mobile.android.core.presentation.routing.CydelixRoute;
import com.cydelix.mobile.android.core.presentation.routing.Router;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Takes the same Environment<Pair<AccountType, ApiUser>> type that UserSessionFactory produces.
 */
public final class IntentFlowFactory implements dagger.internal.Factory<Router<Intent, ?, Pair<CydelixRoute, ApiUser>>> {
    /**
     * Source of the session Environment, read again on each get().
     */
    private final Provider<Environment<Pair<AccountType, ApiUser>>> flowProvider;

    public IntentFlowFactory(final Provider<Environment<Pair<AccountType, ApiUser>>> flowProvider) {
        this.flowProvider = flowProvider;
    }

    public static IntentFlowFactory create(final Provider<Environment<Pair<AccountType, ApiUser>>> flowProvider) {
        return new IntentFlowFactory(flowProvider);
    }

    public static Router<Intent, ?, Pair<CydelixRoute, ApiUser>> provideIntentFlow(final Environment<Pair<AccountType, ApiUser>> userSession) {
        // The result is held as a raw Router, so its Intent and Pair<CydelixRoute, ApiUser> type arguments
        // are not checked on this assignment.
        final Router intentFlow = SessionTrackingModule.buildTrackingOptions(userSession);
        // Throws NullPointerException with this message when buildTrackingOptions returns null,
        // which keeps the provider's non-null contract.
        dagger.internal.Preconditions.checkNotNull(intentFlow, "Cannot return null from a non-@Nullable @Provides method");
        return intentFlow;
    }

    @Override
    public Router<Intent, ?, Pair<CydelixRoute, ApiUser>> get() {
        return provideIntentFlow(this.flowProvider.get());
    }
}
