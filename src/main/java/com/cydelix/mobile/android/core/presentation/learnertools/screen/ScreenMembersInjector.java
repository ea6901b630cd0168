/*
 * Static helpers that write three disposables directly into fields of a LearnerToolsScreen. Each
 * method sets exactly one field, so the screen's fields must be reachable from this package.
 */
package com.cydelix.mobile.android.core.presentation.learnertools.screen;

import com.cydelix.mobile.android.core.presentation.navigation2.NativeNavigationDisposable;
import com.cydelix.mobile.android.core.presentation.navigation2.ReactNativeEventsDisposable;
import com.cydelix.mobile.android.core.presentation.navigation2.TrackingEventsDisposable;

public final class ScreenMembersInjector {
  /**
   * Assigns the NativeNavigationDisposable to the screen's nativeNavigation field.
   */
  public static void injectPreferences(LearnerToolsScreen instance, 
      NativeNavigationDisposable nativeNavigation) {
    instance.nativeNavigation = nativeNavigation;
  }
  
  /**
   * Assigns the ReactNativeEventsDisposable to reactNativeEvents.
   */
  public static void injectPresenter(LearnerToolsScreen instance, 
      ReactNativeEventsDisposable reactNativeEvents) {
    instance.reactNativeEvents = reactNativeEvents;
  }
  
  /**
   * Assigns the TrackingEventsDisposable to learnerToolsTrackingEvents.
   */
  public static void injectFlags(LearnerToolsScreen instance, 
      TrackingEventsDisposable learnerToolsTrackingEvents) {
    instance.learnerToolsTrackingEvents = learnerToolsTrackingEvents;
  }
}
