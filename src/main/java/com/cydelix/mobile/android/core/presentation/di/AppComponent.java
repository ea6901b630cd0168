package com.cydelix.mobile.android.core.presentation.di;

import android.app.Application;

import app.injection.ActivityComponent;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.presentation.BaseApplication;
import com.cydelix.mobile.android.core.presentation.base.main.ScreenFactoryRegistry;

/**
 * The app's Dagger component: the graph behind the injecting context of BaseApplication. Activities
 * reach it through app.injection.ContextInjectorKt.injectorOf (as ActivityComponent);
 * FunnelSpinningGlobeScreen asks it for the language combination, ViewPager.setItems for the pager
 * adapters. AppComponentImpl implements it.
 */
public interface AppComponent extends ActivityComponent {

  void inject(BaseApplication application);

  LanguageCombinationSource languageCombinationSource();

  ScreenFactoryRegistry getComponent();

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}
