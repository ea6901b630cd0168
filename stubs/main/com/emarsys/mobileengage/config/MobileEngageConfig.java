// Stand-in for Emarsys Mobile Engage's MobileEngageConfig (Emarsys is not served): application, credentials, status listener and notification channel.
package com.emarsys.mobileengage.config;

import android.app.Application;
import com.emarsys.mobileengage.MobileEngageStatusListener;

public class MobileEngageConfig {
    private final Application application;
    private final String applicationCode;
    private final String applicationPassword;
    private final MobileEngageStatusListener statusListener;
    private final String defaultChannelName;
    private final String defaultChannelDescription;

    private MobileEngageConfig(Builder builder) {
        this.application = builder.application;
        this.applicationCode = builder.applicationCode;
        this.applicationPassword = builder.applicationPassword;
        this.statusListener = builder.statusListener;
        this.defaultChannelName = builder.defaultChannelName;
        this.defaultChannelDescription = builder.defaultChannelDescription;
    }

    public static class Builder {
        private Application application;
        private String applicationCode;
        private String applicationPassword;
        private MobileEngageStatusListener statusListener;
        private String defaultChannelName;
        private String defaultChannelDescription;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder credentials(String applicationCode, String applicationPassword) {
            this.applicationCode = applicationCode;
            this.applicationPassword = applicationPassword;
            return this;
        }

        public Builder statusListener(MobileEngageStatusListener statusListener) {
            this.statusListener = statusListener;
            return this;
        }

        public Builder enableDefaultChannel(String name, String description) {
            this.defaultChannelName = name;
            this.defaultChannelDescription = description;
            return this;
        }

        public MobileEngageConfig build() {
            if (application == null) {
                throw new IllegalArgumentException("Application must not be null");
            }
            if (applicationCode == null || applicationPassword == null) {
                throw new IllegalArgumentException("Credentials must not be null");
            }
            return new MobileEngageConfig(this);
        }
    }
}
