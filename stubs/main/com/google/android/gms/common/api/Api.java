// Stand-in for Play services' Api (Play services cannot run on the JVM): names an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public interface ApiOptions {
        interface HasOptions extends ApiOptions {
        }
    }
}
