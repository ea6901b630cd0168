// Stand-in for Play services' OnSuccessListener (Play services cannot run on the JVM): told the result of a Task that succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
