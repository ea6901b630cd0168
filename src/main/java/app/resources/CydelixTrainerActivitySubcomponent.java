package app.resources;

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;

import dagger.android.AndroidInjector;

/**
 * Members injector for CydelixTrainerActivity, created through the nested factory.
 */
public interface CydelixTrainerActivitySubcomponent extends AndroidInjector<CydelixTrainerActivity> {

  public interface CydelixTrainerActivitySubcomponentBuilder extends AndroidInjector
      .Factory<CydelixTrainerActivity> {}
}
