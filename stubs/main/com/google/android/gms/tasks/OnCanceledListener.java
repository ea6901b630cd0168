// Stand-in for Play services' OnCanceledListener (Play services cannot run on the JVM): told when a Task was cancelled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
