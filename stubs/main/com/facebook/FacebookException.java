// Stand-in for the Facebook SDK's FacebookException (the SDK needs the Facebook app or web login): an error of the SDK.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
