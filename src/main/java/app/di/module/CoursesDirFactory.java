package app.di.module;

import c.a.d_2;
import c.a.i_2;

import java.io.File;

import javax.inject.Provider;

/**
 * Resolves to osDir/"classified-error" through AppModule.classifiedErrorDir. CoursesDirFactory2 is
 * the factory that gives osDir/"courses".
 */
public final class CoursesDirFactory implements d_2<File> {
  private final Provider<File> provider;

  public CoursesDirFactory(Provider<File> provider) {
    this.provider = provider;
  }

  public static CoursesDirFactory create(Provider<File> provider) {
    return new CoursesDirFactory(provider);
  }

  public static File provideCoursesDir(File osDir) {
    return i_2.a(AppModule.classifiedErrorDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideCoursesDir(provider.get());
  }
}
