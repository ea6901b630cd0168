// Stand-in for Fabric (not served): keeps the kits handed to Fabric.with so that they can be looked up; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class Fabric {
    private static Fabric singleton;

    private final Context context;
    private final Map<Class<? extends Kit>, Kit> kits = new HashMap<>();

    private Fabric(Context context) {
        this.context = context;
    }

    /** Initialises Fabric once with the given kits; later calls keep the first set of kits. */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        if (singleton == null) {
            Context appContext = context.getApplicationContext();
            Fabric fabric = new Fabric(appContext != null ? appContext : context);
            for (Kit kit : kits) {
                fabric.kits.put(kit.getClass(), kit);
                if (kit instanceof KitGroup) {
                    for (Kit child : ((KitGroup) kit).getKits()) {
                        fabric.kits.put(child.getClass(), child);
                    }
                }
            }
            singleton = fabric;
        }
        return singleton;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Kit> T getKit(Class<T> cls) {
        if (singleton == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        return (T) singleton.kits.get(cls);
    }
}
