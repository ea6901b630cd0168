/*
 * Retrofit endpoint that posts a batch of events to v1/events; the returned Completable signals
 * success or failure.
 */
package com.cydelix.mobile.android.core.common.tracking.api;

import com.cydelix.mobile.android.core.common.tracking.models.Events;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventsApi {
    @POST("v1/events")
    Completable postEvents(@Body Events events);
}
