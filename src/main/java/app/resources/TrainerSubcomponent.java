/*
 * Dagger Android injector for LessonEndPageFragment, created for each fragment instance through
 * the nested factory interface.
 */
package app.resources;

import com.cydelix.mobile.android.core.caltatec.trainer.LessonEndPageFragment;

import dagger.android.AndroidInjector;

public interface TrainerSubcomponent extends AndroidInjector<LessonEndPageFragment> {
  public interface TrainerSubcomponentBuilder extends AndroidInjector.Factory<LessonEndPageFragment> {}
}
