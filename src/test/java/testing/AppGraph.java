package testing;

import android.app.Application;

import com.cydelix.mobile.android.core.presentation.di.AppComponentImpl;

import java.lang.reflect.Field;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's own object graph (AppComponentImpl, as BaseApplication builds it), so that tests reach
 * the pieces wired exactly as the program wires them. get("xyzProvider") is the object that
 * component field provides.
 */
public final class AppGraph {
    private final Object component;

    public AppGraph() {
        this(RuntimeEnvironment.getApplication());
    }

    public AppGraph(Application application) {
        component = AppComponentImpl.builder().application(application).build();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String providerField) {
        try {
            Field field = AppComponentImpl.class.getDeclaredField(providerField);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("AppComponentImpl has no provider " + providerField, e);
        }
    }
}
