/*
 * Holds the static builders for event tracking: two Moshi adapters for Event, the EventsApi built
 * from a Retrofit, the list of tracker listeners, the Adjust SDK configuration and a stored flag
 * for the first tracked lesson. Each method works on its own and shares no state with the others.
 */
package app.network.di;

import android.content.Context;

import com.cydelix.mobile.android.it.R;
import app.learning.platform.ResourceExtensionsKt;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.cydelix.mobile.android.core.common.tracking.EventTracker;
import com.cydelix.mobile.android.core.common.tracking.EventTracker2;
import com.cydelix.mobile.android.core.common.tracking.FirebaseTracker;
import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.UuidAddingEventAdapter;
import com.cydelix.mobile.android.core.common.tracking.UuidStrippingEventAdapter;
import com.cydelix.mobile.android.core.common.tracking.adjust.AdjustTracker;
import com.cydelix.mobile.android.core.common.tracking.api.EventsApi;
import com.cydelix.mobile.android.core.common.tracking.facebook.FacebookTracker;
import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import app.clock.Clock;

import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

public abstract class TrackingModule {

    static JsonAdapter<Event> createTrackingAdapter(Clock time) {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new UuidAddingEventAdapter(time));
        // When resolving Event, Moshi consults the added object before its built-in adapters. The
        // Clock goes to that object's constructor.
        return builder.build().adapter(Event.class);
    }

    static JsonAdapter<Event> createEventTrackingAdapter(Clock time) {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new UuidStrippingEventAdapter(time));
        // Matches createTrackingAdapter except for the object added, so the two adapters differ
        // only in that object's behaviour.
        return builder.build().adapter(Event.class);
    }


    static EventsApi createTrackingService(Retrofit retrofit) {
        // Retrofit builds an EventsApi implementation from the interface's annotations, using the
        // converters and call adapters of the given instance.
        return retrofit.create(EventsApi.class);
    }

    static List<EventListener> createTrackers(EventTracker eventTracker, AdjustTracker adjustTracker, FacebookTracker facebookTracker, EventTracker2 eventTracker2, FirebaseTracker firebaseTracker) {
        // Arrays.asList returns a fixed-size list in argument order, so listeners are kept in this
        // order. Calling add or remove on it throws UnsupportedOperationException.
        return Arrays.asList(eventTracker, adjustTracker, facebookTracker, eventTracker2, firebaseTracker);
    }

    static AdjustConfig createAdjustTracker(Context context) {
        final String appToken = context.getString(R.string.adjust_key);
        // The environment is always this literal value, whatever the build.
        final String environment = "production";
        final AdjustConfig adjustConfig = new AdjustConfig(context, appToken, environment);

        // SUPRESS is the SDK's own spelling of the level that turns its logging off.
        adjustConfig.setLogLevel(LogLevel.SUPRESS);

        // The app secret parts are stored as string resources.
        adjustConfig.setAppSecret(
                ResourceExtensionsKt.getStringResourceAsLong(context, R.string.adjust_secret_id),
                ResourceExtensionsKt.getStringResourceAsLong(context, R.string.adjust_secret_info1),
                ResourceExtensionsKt.getStringResourceAsLong(context, R.string.adjust_secret_info2),
                ResourceExtensionsKt.getStringResourceAsLong(context, R.string.adjust_secret_info3),
                ResourceExtensionsKt.getStringResourceAsLong(context, R.string.adjust_secret_info4)
        );

        return adjustConfig;
    }

    static Preference<Boolean> createFirstLessonPreference(RxSharedPreferences storeProvider) {
        // Reads the boolean stored under first_lesson_tracked and yields false while nothing has
        // been stored.
        return storeProvider.getBoolean(
                "first_lesson_tracked",
                false);
    }
}
