/*
 * Supplies a directory under the injected root through AppModule.classifiedErrorDir, so the
 * resolved path ends in "classified-error". CoursesDirFactory2 is the factory that yields
 * "courses", and Preconditions rejects null.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CoursesDirFactory implements Factory<File> {
  private final Provider<File> provider;

  public CoursesDirFactory(Provider<File> provider) {
    this.provider = provider;
  }

  public static CoursesDirFactory create(Provider<File> provider) {
    return new CoursesDirFactory(provider);
  }

  /**
   * A root of /x/sd-os gives /x/sd-os/classified-error; the folder is not created here.
   */
  public static File provideCoursesDir(File osDir) {
    return Preconditions.checkNotNull(AppModule.classifiedErrorDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideCoursesDir(provider.get());
  }
}
