// Stand-in for the Electrode Native container's ElectrodeReactContainer (generated per app, needs React Native): records the initialisation; no JavaScript runtime is started.
package com.walmartlabs.ern.container;

import android.app.Application;

public class ElectrodeReactContainer {
    private static Application application;
    private static Config config;

    private ElectrodeReactContainer() {
    }

    public static synchronized void initialize(Application application, Config reactContainerConfig) {
        if (application == null || reactContainerConfig == null) {
            throw new IllegalArgumentException("application and reactContainerConfig must not be null");
        }
        if (ElectrodeReactContainer.application == null) {
            ElectrodeReactContainer.application = application;
            ElectrodeReactContainer.config = reactContainerConfig;
        }
    }

    static synchronized boolean isInitialized() {
        return application != null;
    }

    public static class Config {
        private boolean isReactNativeDeveloperSupport;

        /**
         * The flag is stored but nothing reads it; the real container turns on React Native's
         * developer support with it.
         */
        public Config isReactNativeDeveloperSupport(boolean value) {
            isReactNativeDeveloperSupport = value;
            return this;
        }
    }
}
