/*
 * Finds pager adapter creators by their class in a map given at construction, and asks the
 * matching creator to build an adapter for a fragment manager.
 */
package com.cydelix.mobile.android.core.presentation.base.main;

import androidx.fragment.app.FragmentManager;

import com.cydelix.mobile.android.core.presentation.adapters.ModelPagerAdapter;
import com.cydelix.mobile.android.core.presentation.adapters.PagerAdapterCreator;

import java.util.Map;

public class ScreenFactoryRegistry {

    private final Map<Class<? extends PagerAdapterCreator<?>>, PagerAdapterCreator<?>> factories;

    public ScreenFactoryRegistry(Map<Class<? extends PagerAdapterCreator<?>>, PagerAdapterCreator<?>> factories) {
        this.factories = factories;
    }

    @SuppressWarnings("unchecked")
    public <MODEL> ModelPagerAdapter<MODEL> createScreen(Class<? extends PagerAdapterCreator<MODEL>> screenClass, FragmentManager fragmentManager) {
        // The unchecked cast holds only if the map stores each creator under its own class, which
        // keeps MODEL consistent.
        PagerAdapterCreator<MODEL> creator = (PagerAdapterCreator<MODEL>) factories.get(screenClass);
        if (creator == null) {
            // An unregistered class gives null instead of throwing, so callers must check the
            // result.
            return null;
        }
        return creator.create(fragmentManager);
    }
}
