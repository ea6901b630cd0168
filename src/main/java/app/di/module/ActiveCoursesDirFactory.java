/*
 * Supplies the "active-courses" directory: get() takes the root File from the provider and passes
 * it to AppModule.activeCoursesDir, and Preconditions throws a NullPointerException with the fixed
 * message if the result were null.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ActiveCoursesDirFactory implements Factory<File> {
  private final Provider<File> provider;

  public ActiveCoursesDirFactory(Provider<File> provider) {
    this.provider = provider;
  }

  public static ActiveCoursesDirFactory create(Provider<File> provider) {
    return new ActiveCoursesDirFactory(provider);
  }

  /**
   * A root of /x/sd-os gives /x/sd-os/active-courses; only the path is built, and no folder is
   * created.
   */
  public static File provideActiveCoursesDir(File osDir) {
    return Preconditions.checkNotNull(AppModule.activeCoursesDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideActiveCoursesDir(provider.get());
  }
}
