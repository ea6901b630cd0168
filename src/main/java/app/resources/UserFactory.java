/*
 * Dagger factory for the current ApiUser; get() takes a CurrentUserProvider from its provider and
 * blocks on it through ApiResponseExtractor.
 */
package app.resources;

import app.lesson.download2.CurrentUserProvider;

import com.cydelix.mobile.android.core.data.entities.ApiUser;

import javax.inject.Provider;

public final class UserFactory implements dagger.internal.Factory<ApiUser> {
    private final Provider<CurrentUserProvider> currentUserProviderField;

    public UserFactory(Provider<CurrentUserProvider> currentUserProviderField) {
        this.currentUserProviderField = currentUserProviderField;
    }

    public static UserFactory create(
            Provider<CurrentUserProvider> currentUserProviderField) {
        return new UserFactory(currentUserProviderField);
    }

    public static ApiUser provideUser(CurrentUserProvider currentUserProvider) {
        // The extractor substitutes a new ApiUser when no user is emitted, so an empty source
        // returns a blank user instead of failing the null check below.
        ApiUser s = ApiResponseExtractor.extractUser(currentUserProvider);
        return dagger.internal.Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiUser get() {
        return provideUser(currentUserProviderField.get());
    }
}
