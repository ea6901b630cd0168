// Stand-in for Play services' OnCompleteListener (Play services cannot run on the JVM): told when a Task ends, however it ends.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
