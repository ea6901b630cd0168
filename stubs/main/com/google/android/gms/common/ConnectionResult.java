// Stand-in for Play services' ConnectionResult (Play services cannot run on the JVM): why a GoogleApiClient could not connect.
package com.google.android.gms.common;

public final class ConnectionResult {
    private final int statusCode;
    private final String statusMessage;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
