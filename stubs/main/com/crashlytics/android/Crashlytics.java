// Stand-in for Crashlytics (not served): the kit handed to Fabric.with; it forwards to its CrashlyticsCore, which keeps everything in memory.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.KitGroup;
import java.util.Collection;
import java.util.Collections;

public class Crashlytics extends Kit<Void> implements KitGroup {
    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }

    public static void log(String msg) {
        checkInitialized().core.log(msg);
    }

    public static void logException(Throwable throwable) {
        checkInitialized().core.logException(throwable);
    }

    /**
     * Only the core is a member here, while the real Crashlytics kit group also holds the Answers
     * and Beta kits.
     */
    @Override
    public Collection<? extends Kit> getKits() {
        return Collections.singletonList(core);
    }

    private static Crashlytics checkInitialized() {
        Crashlytics instance = getInstance();
        if (instance == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
        return instance;
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            if (core == null) {
                throw new NullPointerException("CrashlyticsCore Kit must not be null.");
            }
            if (this.core != null) {
                throw new IllegalStateException("CrashlyticsCore Kit already set.");
            }
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
