/*
 * Version check states, each read and written by Moshi as its snake_case name; the constructor
 * keeps the same string in status.
 */
package com.cydelix.mobile.android.core.data.entities;

import com.squareup.moshi.Json;

public enum AppVersionStatus {
    @Json(name = "ok") OK("ok"),
    @Json(name = "should_update") SHOULD_UPDATE("should_update"),
    @Json(name = "must_update") MUST_UPDATE("must_update"),
    @Json(name = "deprecated") DEPRECATED("deprecated");

    private final String status;

    AppVersionStatus(String value) {
        this.status = value;
    }
}
