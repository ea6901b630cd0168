/*
 * Supplies the session Environment of Pair<AccountType, ApiUser>, the same type IntentFlowFactory
 * takes as input. get() pulls a PremiumResolver and a CurrentUserProvider from their providers on
 * each call. It passes them, in that order, through the static provideUserSession to
 * SessionTrackingModule.buildSessionTracking, and a null result is rejected there.
 */
package com.cydelix.mobile.android.core.presentation.di;

import app.lesson.download2.CurrentUserProvider;

import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.routing.AccountType;
import com.cydelix.mobile.android.core.presentation.routing.Environment;
import com.cydelix.mobile.android.core.presentation.routing.PremiumResolver;

import javax.inject.Provider;

import kotlin.Pair;

public final class UserSessionFactory implements dagger.internal.Factory<Environment<Pair<AccountType, ApiUser>>> {
    /**
     * Provider of the PremiumResolver, which is passed first to buildSessionTracking.
     */
    private final Provider<PremiumResolver> create;
    /**
     * Provider of the CurrentUserProvider, which is passed second.
     */
    private final Provider<CurrentUserProvider> connectionProvider;

    public UserSessionFactory(final Provider<PremiumResolver> create, final Provider<CurrentUserProvider> connectionProvider) {
        this.create = create;
        this.connectionProvider = connectionProvider;
    }

    public static UserSessionFactory create(final Provider<PremiumResolver> create, final Provider<CurrentUserProvider> connectionProvider) {
        return new UserSessionFactory(create, connectionProvider);
    }

    public static Environment<Pair<AccountType, ApiUser>> provideUserSession(final PremiumResolver premiumResolver, final CurrentUserProvider currentUserProvider) {
        final Environment<Pair<AccountType, ApiUser>> userSession = SessionTrackingModule.buildSessionTracking(premiumResolver, currentUserProvider);
        // Throws NullPointerException with this message if buildSessionTracking returns null.
        dagger.internal.Preconditions.checkNotNull(userSession, "Cannot return null from a non-@Nullable @Provides method");
        return userSession;
    }

    @Override
    public Environment<Pair<AccountType, ApiUser>> get() {
        return provideUserSession(this.create.get(), this.connectionProvider.get());
    }
}
