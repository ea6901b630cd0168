// Stand-in for Play services' Status (Play services cannot run on the JVM): a status code with its meaning.
package com.google.android.gms.common.api;

public final class Status implements Result {
    private static final int SUCCESS = 0;
    private static final int CANCELED = 16;

    public static final Status RESULT_SUCCESS = new Status(SUCCESS);
    public static final Status RESULT_CANCELED = new Status(CANCELED);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    public boolean isSuccess() {
        return statusCode <= SUCCESS;
    }

    public boolean isCanceled() {
        return statusCode == CANCELED;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        // Prints the bare number and a null message when none was given, where Play services
        // prints the code's name and the resolution.
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
