// Stand-in for Play services' PendingResult (Play services cannot run on the JVM): the result of a Play services call, here always already known.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    public abstract R await();
}
