/*
 * Supplies ContentDownloadStrategySerializer objects through a dagger Factory. One shared
 * EntityProvider, reached via getInstance(), builds a new serializer on every get() call.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping;

public final class EntityProvider implements dagger.internal.Factory<ContentDownloadStrategySerializer> { // NOSONAR

    private static final EntityProvider INSTANCE = new EntityProvider();

    public static EntityProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ContentDownloadStrategySerializer get() {
        return new ContentDownloadStrategySerializer();
    }
}
