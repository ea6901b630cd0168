// Stand-in for the Facebook SDK's AccessToken (the SDK needs the Facebook app or web login): a Facebook login token; the stand-in login never yields one.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String applicationId;

    private AccessToken(String token, String applicationId) {
        this.token = token;
        this.applicationId = applicationId;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
