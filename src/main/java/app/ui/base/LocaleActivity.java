/*
 * Base activity that swaps in a locale-adjusted context before any resources are used. It takes
 * device info and the locale source from the injector reachable through the base context.
 */
package app.ui.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.injection.ActivityComponent;
import app.injection.ContextInjectorKt;

public abstract class LocaleActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        // The cast fails with ClassCastException during attach if the injector is not an
        // ActivityComponent; dataStore() fills wrap's DeviceInfo slot and settings() its
        // LocaleProvider slot.
        ActivityComponent injector = (ActivityComponent) ContextInjectorKt.injectorOf(base);
        super.attachBaseContext(
                LocaleContextWrapper.wrap(base, injector.dataStore(), injector.settings()));
    }

    public abstract void applyTheme(int resId);
    public abstract void applyLayout(int resId);
}
