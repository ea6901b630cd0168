package com.cydelix.mobile.android.core.presentation.sync.injection;

import c.b_2;

import app.media.image.ImageLoaderFactory;

public final class SyncMembersInjector implements b_2<CourseOverviewListScreen> {

    /**
     * Stores the image loader factory in the screen's images field as given.
     */
    public static void injectSyncStatus(CourseOverviewListScreen screen, ImageLoaderFactory images) {
        screen.images = images;
    }
}
