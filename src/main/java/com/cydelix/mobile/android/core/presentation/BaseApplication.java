/*
 * Builds the dependency graph at process start, injects the application's own fields, then starts
 * crash reporting, logging, analytics and background work. attachBaseContext wraps the base
 * context in an injecting context built from the createAppComponent supplier, and appComponent()
 * reads the component back through injectorOf(this). onCreate relies on component.inject(this)
 * filling the injected fields first, since its later steps use them. The three injector getters
 * hand the framework the dispatching injectors for activities, services and broadcast receivers.
 */
package com.cydelix.mobile.android.core.presentation;

import androidx.multidex.MultiDexApplication;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.factory.reminder.CaltaTecEvent;
import app.di.factory.reminder.CaltaTecEventHandler;
import app.lesson.download2.StorageCleaner;
import app.injection.ContextInjectorKt;
import rateus.events.Event;
import rateus.events.EventType;
import rateus.events.RateUs;

import com.cydelix.mobile.android.core.common.tracking.lifecycle.ActivityLifecycleTracker;
import com.cydelix.mobile.android.core.presentation.di.AppComponent;
import com.cydelix.mobile.android.core.presentation.di.AppComponentImpl;
import com.cydelix.mobile.android.core.presentation.lessonsupport.AppJobCreator;
import com.cydelix.mobile.android.core.presentation.lessonsupport.CrashlyticsTree;
import com.cydelix.mobile.android.core.presentation.lessonsupport.RealmSetupKt;
import com.cydelix.mobile.android.core.presentation.errors.ErrorHandlers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.evernote.android.job.JobManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

public class BaseApplication extends MultiDexApplication
  implements HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector {

  DispatchingAndroidInjector<Activity> activityInjector;

  DispatchingAndroidInjector<Service> serviceInjector;

  DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

  io.reactivex.subjects.Subject<CaltaTecEvent> settingsSubject;

  CaltaTecEventHandler courseRepository;

  AppJobCreator jobCreator;

  AppStartTracker appStartTracker;

  StorageCleaner cacheCleaner;

  ApplicationInitializer crashReporter;

  private AppComponent appComponent() {
    return (AppComponent) ContextInjectorKt.injectorOf(this);
  }

  private void registerStartTracker() {
    // Adds appStartTracker as an observer of the lifecycle returned by ProcessLifecycleOwner.get().
    ProcessLifecycleOwner.get()
      .getLifecycle()
      .addObserver(appStartTracker);
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(ContextInjectorKt.createInjectingContext(base, this::createAppComponent));
  }

  @Override
  public dagger.android.AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  @Override
  public dagger.android.AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return broadcastReceiverInjector;
  }

  /**
   * Being protected, this can be overridden to supply a different component; the builder receives
   * this application before build().
   */
  protected AppComponent createAppComponent() {
    AppComponent.Builder builder = AppComponentImpl.builder();
    builder.application(this);

    return builder.build();
  }

  @Override
  public Context getBaseContext() {
    // Unwraps one ContextWrapper layer, so callers get the context passed to attachBaseContext
    // rather than the injecting wrapper around it.
    return ((ContextWrapper) super.getBaseContext()).getBaseContext();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate and before any field is read, because every later step
    // here uses the injected fields.
    AppComponent component = appComponent();
    component.inject(this);
    super.onCreate();

    // apply global error handler
    io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorHandlers.getErrorHandler());

    RealmSetupKt.setupRealm(this);
    // Crashlytics is explicitly enabled and registered with Fabric before the Timber tree is
    // planted.
    com.crashlytics.android.Crashlytics.Builder crashlyticsKitBuilder = new com.crashlytics.android.Crashlytics.Builder();
    CrashlyticsCore.Builder crashlyticsCoreBuilder = new CrashlyticsCore.Builder();
    crashlyticsCoreBuilder.disabled(false);
    crashlyticsKitBuilder.core(crashlyticsCoreBuilder.build());
    io.fabric.sdk.android.Fabric.with(this, crashlyticsKitBuilder.build());
    timber.log.Timber.plant(new CrashlyticsTree());

    ZendeskInitializer.initialize(this);
    crashReporter.initialize(this);

    RateUs.init(this);
    RateUs.logEvent(new Event(EventType.APP_STATE, "Lexora app start"));

    registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

    component.tracker().execute();
    component.getFeatureComponent().init();

    // courseRepository consumes every CaltaTecEvent pushed on settingsSubject, with delivery moved
    // to an io thread.
    settingsSubject
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.schedulers.Schedulers.io())
      .subscribe(courseRepository);
    JobManager.create(this).addJobCreator(jobCreator);
    registerStartTracker();

    // Old cached content is deleted on an io thread. Completion is ignored and a failure is only
    // logged, so onCreate does not wait for it.
    cacheCleaner.clean()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, e -> timber.log.Timber.e(e, "Failed to delete old cached content"));
  }

  @Override
  public dagger.android.AndroidInjector<Service> serviceInjector() {
    return serviceInjector;
  }
}
