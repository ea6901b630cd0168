// Stand-in for the Facebook SDK's FacebookCallback (the SDK needs the Facebook app or web login): told how a Facebook operation ended.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
