// Stand-in for Play services' Result (Play services cannot run on the JVM): the outcome of a Play services call.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
