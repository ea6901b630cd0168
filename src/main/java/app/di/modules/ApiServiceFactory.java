/*
 * Wraps ApiModule.provideApiService as a Dagger factory: get() pulls a Retrofit from the injected
 * provider and builds a SpeechApi from it on every call.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import speech.api.SpeechApi;

public final class ApiServiceFactory implements Factory<SpeechApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> provider) {
        return new ApiServiceFactory(provider);
    }

    public static SpeechApi provideApiService(Retrofit retrofit) {
        SpeechApi provideApiService = ApiModule.provideApiService(retrofit);
        // Turns a null from the module into a NullPointerException with this message, so a null
        // never reaches an injection site.
        Preconditions.checkNotNull(provideApiService, "Cannot return null from a non-@Nullable @Provides method");
        return provideApiService;
    }

    @Override // javax.inject.Provider
    public SpeechApi get() {
        return provideApiService(this.retrofitProvider.get());
    }
}
