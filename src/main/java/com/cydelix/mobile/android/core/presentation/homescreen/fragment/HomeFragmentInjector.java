/*
 * Static field setters that fill HomeFragment's package-private dependencies. They can reach those
 * fields only because they share HomeFragment's package.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.fragment;

import caltatec.trainer.launch.CaltaTecNavigator;

import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand;

public final class HomeFragmentInjector {
  public static void injectLessonLauncher(HomeFragment instance,
      CaltaTecNavigator lessonLauncher) {
    instance.lessonLauncher = lessonLauncher;
  }

  public static void injectDownloader(HomeFragment instance, DisplayCommand downloader) {
    instance.downloader = downloader;
  }
}
