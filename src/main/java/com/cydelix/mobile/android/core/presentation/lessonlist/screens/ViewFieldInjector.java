/*
 * Assigns the given ImageLoaderFactory to the screen's images field and sets nothing else.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.screens;

import app.media.image.ImageLoaderFactory;

public final class ViewFieldInjector {
  public static void injectNavigator(LessonListScreen instance, ImageLoaderFactory images) {
    instance.images = images;
  }
}
