// Stand-in for the Facebook SDK's LoginResult (the SDK needs the Facebook app or web login): the token of a successful login; the stand-in login never yields one.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    private LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
