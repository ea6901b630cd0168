// Stand-in for Fabric's Kit (Fabric is not served): the base of the kits handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
