package app.resources;

import b.d.a.a.f_2;
import b.d.a.a.m;

import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;

import javax.inject.Provider;

public final class ContinueLessonDataStoreFactory implements c.a.d_2<f_2<SavedLessonsCache>> {
  private final Provider<m> preferenceStoreProvider;

  public ContinueLessonDataStoreFactory(Provider<m> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static ContinueLessonDataStoreFactory create(
      Provider<m> preferenceStoreProvider) {
    return new ContinueLessonDataStoreFactory(preferenceStoreProvider);
  }

  /**
   * Delegates to TrainerModule, so each call builds a new store with a new Moshi adapter.
   */
  public static f_2<SavedLessonsCache> provideContinueLessonDataStore(
      m preferenceStore) {
    f_2<SavedLessonsCache> s = TrainerModule.provideContinueLessonDataStore(preferenceStore);
    return c.a.i_2.a(s, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The preference store is fetched from its provider on each call.
   */
  @Override
  public f_2<SavedLessonsCache> get() {
    return provideContinueLessonDataStore(preferenceStoreProvider.get());
  }
}
