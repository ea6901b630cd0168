// Stand-in for Fabric's KitGroup (Fabric is not served): a kit made of other kits, all registered by Fabric.with.
package io.fabric.sdk.android;

import java.util.Collection;

public interface KitGroup {
    Collection<? extends Kit> getKits();
}
