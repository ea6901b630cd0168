/*
 * Three download modes, each carrying a lowercase string from getValue() that differs from the
 * constant's name().
 */
package com.cydelix.mobile.android.core.domain.entities;

public enum  AutoDownloadMode{
    MANUAL("manual"),
    AUTOMATIC_WIFI("automatic_wifi"),
    AUTOMATIC_MOBILE("automatic_mobile");

    private final String value;

    AutoDownloadMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
