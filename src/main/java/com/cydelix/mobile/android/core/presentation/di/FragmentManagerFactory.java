/*
 * Supplies a FragmentManager for injection by asking FragmentManagerModule for the support
 * fragment manager of the MainActivity from activityProvider. get() resolves the activity on each
 * call. The static provideFragmentManager does the same work for a caller that already has the
 * activity.
 */
package com.cydelix.mobile.android.core.presentation.di;

import androidx.fragment.app.FragmentManager;

import com.cydelix.mobile.android.core.presentation.MainActivity;

import javax.inject.Provider;

public final class FragmentManagerFactory implements dagger.internal.Factory<FragmentManager> {
    private final Provider<MainActivity> activityProvider;

    public FragmentManagerFactory(final Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static FragmentManagerFactory create(final Provider<MainActivity> activityProvider) {
        return new FragmentManagerFactory(activityProvider);
    }

    public static FragmentManager provideFragmentManager(final MainActivity activity) {
        final FragmentManager fragmentManager = FragmentManagerModule.provideFragmentManager(activity);
        // A null manager from the module stops here with a NullPointerException carrying this
        // message.
        dagger.internal.Preconditions.checkNotNull(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
        return fragmentManager;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(this.activityProvider.get());
    }
}
