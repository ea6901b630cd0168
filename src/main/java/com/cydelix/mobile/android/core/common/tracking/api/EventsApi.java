package com.cydelix.mobile.android.core.common.tracking.api;

import com.cydelix.mobile.android.core.common.tracking.models.Events;

import d.a.b_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventsApi {
    /**
     * The relative path resolves against the Retrofit base URL, and the Events object is
     * serialized as the request body.
     */
    @POST("v1/events")
    b_2 postEvents(@Body Events events);
}
