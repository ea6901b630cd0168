/*
 * Holds the static builders that the provider factories in this package call to make OkHttp
 * clients, caches, interceptors and Retrofit instances. Every client comes from buildClient, which
 * installs the given interceptors in argument order and then adds a final interceptor that can
 * send traffic to another server. The Retrofit builders wrap a finished client with a base URL,
 * converters and an RxJava 2 call adapter. No state is kept between calls, so each method returns
 * a new object.
 */
package app.network.di;

import android.content.Context;

import app.aws.AwsSigningConfig;
import app.clock.Clock;
import app.net.session.AuthSession;
import app.net.session.SigningInterceptor;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.data.entities.adapters.MessageAdapter;
import com.cydelix.mobile.android.core.domain.http.CallAdapterFactoryWrapper;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.util.Date;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class NetworkModule {
    static AwsSigningConfig createSigningConfig() {
        return new AwsSigningConfig("eu-west-1", "execute-api");
    }

    static Cache createCache(Context context) {
        // 500 * 1024 * 1024 = 524,288,000 bytes, well inside int range, and sets the cache's
        // maximum size on disk.
        return new Cache(context.getCacheDir(), 500 * 1024 * 1024);
    }

    static Interceptor createSigningInterceptor(AuthSession signer, AwsSigningConfig signingConfig, Clock time) {
        return new SigningInterceptor(signer, signingConfig, time);
    }

    private static OkHttpClient buildClient(Interceptor... interceptors) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true);

        // Application interceptors run in the order they are added, so the argument order is the
        // order in which requests pass through them.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        // The system property cydelix.backend.url (tests, the start command) sends every request to
        // that server instead, with the host the code names as the first path segment.
        builder.addInterceptor(chain -> {
            // The property is read on every request, so setting or clearing it takes effect
            // without rebuilding the client. While it is unset, the request passes through
            // unchanged.
            final String backendUrl = System.getProperty("cydelix.backend.url");
            if (backendUrl == null) {
                return chain.proceed(chain.request());
            }
            return chain.proceed(chain.request().newBuilder()
                    .url(HttpUrl.get(backendUrl).newBuilder()
                            .addPathSegment(chain.request().url().host())
                            .addEncodedPathSegments(chain.request().url().encodedPath().substring(1))
                            .encodedQuery(chain.request().url().encodedQuery())
                            .build())
                    .build());
        });

        return builder.build();
    }

    static OkHttpClient createClient(Interceptor userAgentInterceptor,
                                     Interceptor authentication,
                                     Interceptor signingInterceptorRB) {
        // Installs the interceptors as authentication, signingInterceptorRB, userAgentInterceptor,
        // which is not the parameter order.
        return buildClient(authentication, signingInterceptorRB, userAgentInterceptor);
    }

    static OkHttpClient createClientWithCache(
            Interceptor interceptorA, Interceptor interceptorB,
            Interceptor interceptorC, Interceptor interceptorD, Interceptor interceptorE,
            Cache cache) {
        // Install order is A, D, B, C, E. newBuilder carries over the built client's settings and
        // interceptors, so only the cache is added to the copy.
        return buildClient(interceptorA, interceptorD, interceptorB, interceptorC, interceptorE).newBuilder().cache(cache).build();
    }

    static OkHttpClient addInterceptorToClient(OkHttpClient client, Interceptor interceptor) {
        // The extra interceptor is appended after the existing ones, rewriter included, and the
        // client passed in is not modified.
        return client.newBuilder()
                .addInterceptor(interceptor)
                .build();
    }

    static Retrofit createRetrofit(OkHttpClient httpClient, String baseUrl) {
        // Uses a default Moshi instance for bodies and wraps the RxJava 2 call adapter factory.
        // Retrofit rejects a base URL whose path does not end in a slash.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactoryWrapper.wrap(RxJava2CallAdapterFactory.create()));

        return builder.build();

    }

    static Retrofit createTrackingRetrofit(OkHttpClient httpClient, JsonAdapter<Event> shallowTrackingAdapter, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient);

        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new MessageAdapter());
        // Adapters added to the builder are consulted before Moshi's built-in ones. Event
        // therefore uses the supplied adapter and Date uses RFC 3339 text, and nullSafe lets null
        // dates pass as JSON null.
        moshiBuilder.add(Event.class, shallowTrackingAdapter);
        moshiBuilder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
        builder.addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()));

        builder.addCallAdapterFactory(CallAdapterFactoryWrapper.wrap(RxJava2CallAdapterFactory.create()));

        return builder.build();

    }


    static Retrofit withClient(Retrofit retrofit, OkHttpClient httpClient) {
        // Keeps the base URL, converters and call adapters of the given instance and swaps only
        // the client, returning a new Retrofit.
        return retrofit.newBuilder()
                .client(httpClient)
                .build();
    }

    static Retrofit createAboutRetrofit(OkHttpClient httpClient) {
        // No converter factory is added, so this instance offers only Retrofit's built-in body
        // types, such as ResponseBody.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://about.example")
                .client(httpClient)
                .addCallAdapterFactory(CallAdapterFactoryWrapper.wrap(RxJava2CallAdapterFactory.create()));

        return builder.build();

    }
}
