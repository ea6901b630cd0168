// Stand-in for dagger-android-support's AndroidSupportInjection (the served 2.22.1 is built on the old support library): injects an androidx Fragment from the nearest HasSupportFragmentInjector.
package dagger.android.support;

import android.app.Activity;
import android.util.Log;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {
    private static final String TAG = "dagger.android.support";

    private AndroidSupportInjection() {
    }

    /**
     * Injects the fragment with the injector of the first HasSupportFragmentInjector among its
     * parent fragments, then its activity, then the application.
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector hasSupportFragmentInjector = findHasFragmentInjector(fragment);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("An injector for %s was found in %s",
                    fragment.getClass().getCanonicalName(), hasSupportFragmentInjector.getClass().getCanonicalName()));
        }
        AndroidInjector<Fragment> fragmentInjector = hasSupportFragmentInjector.supportFragmentInjector();
        if (fragmentInjector == null) {
            throw new NullPointerException(String.format("%s.supportFragmentInjector() returned null",
                    hasSupportFragmentInjector.getClass()));
        }
        fragmentInjector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parentFragment;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        // A fragment with no activity falls through to the IllegalArgumentException below;
        // dagger's own lookup calls getApplication on the null activity and fails with a
        // NullPointerException instead.
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }
}
