/*
 * Dagger factory that exposes the continue-lesson Preference<SavedLessonsCache> that TrainerModule
 * builds from an RxSharedPreferences store. get() reads the store from its provider and goes
 * through the static provideContinueLessonDataStore, which can also be called directly.
 */
package app.resources;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;

import javax.inject.Provider;

public final class ContinueLessonDataStoreFactory implements dagger.internal.Factory<Preference<SavedLessonsCache>> {
  private final Provider<RxSharedPreferences> preferenceStoreProvider;

  public ContinueLessonDataStoreFactory(Provider<RxSharedPreferences> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static ContinueLessonDataStoreFactory create(
      Provider<RxSharedPreferences> preferenceStoreProvider) {
    return new ContinueLessonDataStoreFactory(preferenceStoreProvider);
  }

  public static Preference<SavedLessonsCache> provideContinueLessonDataStore(
      RxSharedPreferences preferenceStore) {
    // TrainerModule builds a JSON-backed preference under a fixed key, with an empty cache as its
    // default.
    Preference<SavedLessonsCache> s = TrainerModule.provideContinueLessonDataStore(preferenceStore);
    // checkNotNull turns a null from the module into a NullPointerException with this message
    // instead of handing null to the graph.
    return dagger.internal.Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<SavedLessonsCache> get() {
    return provideContinueLessonDataStore(preferenceStoreProvider.get());
  }
}
