/*
 * Stores the image loader factory in a CourseListScreen's images field, replacing any earlier
 * value.
 */
package com.cydelix.mobile.android.core.presentation.download.injection;


import app.media.image.ImageLoaderFactory;

public final class DownloadMembersInjector {

    public static void injectDownloadStatus(CourseListScreen screen, ImageLoaderFactory images) {
        screen.images = images;
    }
}
