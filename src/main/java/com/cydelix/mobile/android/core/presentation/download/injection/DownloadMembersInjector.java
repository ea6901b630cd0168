package com.cydelix.mobile.android.core.presentation.download.injection;

import c.b_2;

import app.media.image.ImageLoaderFactory;

public final class DownloadMembersInjector implements b_2<CourseListScreen> {

    /**
     * Assigns the image loader factory to the screen's images field without checking it.
     */
    public static void injectDownloadStatus(CourseListScreen screen, ImageLoaderFactory images) {
        screen.images = images;
    }
}
