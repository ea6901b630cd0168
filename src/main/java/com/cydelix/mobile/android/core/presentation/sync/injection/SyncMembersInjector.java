/*
 * Writes the image loader factory straight into a CourseOverviewListScreen's images field,
 * overwriting any previous value.
 */
package com.cydelix.mobile.android.core.presentation.sync.injection;


import app.media.image.ImageLoaderFactory;

public final class SyncMembersInjector {

    public static void injectSyncStatus(CourseOverviewListScreen screen, ImageLoaderFactory images) {
        screen.images = images;
    }
}
