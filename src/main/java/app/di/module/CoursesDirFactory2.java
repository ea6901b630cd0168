/*
 * Supplies the "courses" directory: get() takes the root File from the provider and appends
 * "courses" through AppModule.coursesDir. Preconditions throws if the result were null.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CoursesDirFactory2 implements Factory<File> {
  private final Provider<File> provider;

  public CoursesDirFactory2(Provider<File> provider) {
    this.provider = provider;
  }

  public static CoursesDirFactory2 create(Provider<File> provider) {
    return new CoursesDirFactory2(provider);
  }

  /**
   * A root of /x/sd-os gives /x/sd-os/courses; only the path is built, not the folder.
   */
  public static File provideCoursesDir2(File osDir) {
    return Preconditions.checkNotNull(AppModule.coursesDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideCoursesDir2(provider.get());
  }
}
