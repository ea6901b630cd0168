/*
 * Maps a MainActivity to its AndroidX support FragmentManager for use by FragmentManagerFactory.
 */
package com.cydelix.mobile.android.core.presentation.di;

import androidx.fragment.app.FragmentManager;

import com.cydelix.mobile.android.core.presentation.MainActivity;

public abstract class FragmentManagerModule
{
    static FragmentManager provideFragmentManager(final MainActivity mainActivity) {
        return mainActivity.getSupportFragmentManager();
    }
}
