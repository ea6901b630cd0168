// Stand-in for Play services' GoogleAuthUtil (Play services cannot run on the JVM): no Google account can be authenticated here, so no token is ever handed out.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws IOException, GoogleAuthException {
        if (account == null) {
            throw new IllegalArgumentException("Account cannot be null");
        }
        throw new GoogleAuthException("Google accounts cannot be authenticated here");
    }
}
