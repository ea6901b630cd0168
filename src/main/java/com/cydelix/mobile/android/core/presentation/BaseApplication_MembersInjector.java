/*
 * Static helpers, nine in all, that each write one dependency into the matching package-private
 * field of a BaseApplication. Each is a plain assignment with no checks: a null instance throws
 * NullPointerException and a null value is stored as is. BaseApplication.onCreate uses
 * settingsSubject, courseRepository, jobCreator, appStartTracker, cacheCleaner and crashReporter,
 * so those must be set before it runs.
 */
package com.cydelix.mobile.android.core.presentation;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import app.di.factory.reminder.CaltaTecEvent;
import app.di.factory.reminder.CaltaTecEventHandler;
import app.lesson.download2.StorageCleaner;

import com.cydelix.mobile.android.core.presentation.lessonsupport.AppJobCreator;

import io.reactivex.subjects.Subject;

import dagger.android.DispatchingAndroidInjector;

public final class BaseApplication_MembersInjector {

  /**
   * This is the value that BaseApplication.broadcastReceiverInjector() returns; a later call
   * overwrites the earlier value.
   */
  public static void injectBroadcastReceiverInjector(BaseApplication instance,
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectActivityInjector(BaseApplication instance,
    DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(BaseApplication instance,
    DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  /**
   * This is the subject that onCreate subscribes courseRepository to.
   */
  public static void injectSettingsSubject(BaseApplication instance,
    Subject<CaltaTecEvent> settingsSubject) {
    instance.settingsSubject = settingsSubject;
  }

  public static void injectCourseRepository(BaseApplication instance,
    CaltaTecEventHandler courseRepository) {
    instance.courseRepository = courseRepository;
  }

  public static void injectJobCreator(BaseApplication instance, AppJobCreator jobCreator) {
    instance.jobCreator = jobCreator;
  }

  public static void injectAppStartTracker(BaseApplication instance,
    AppStartTracker appStartTracker) {
    instance.appStartTracker = appStartTracker;
  }

  public static void injectCacheCleaner(BaseApplication instance, StorageCleaner cacheCleaner) {
    instance.cacheCleaner = cacheCleaner;
  }

  public static void injectCrashReporter(BaseApplication instance,
    ApplicationInitializer crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
