package app.di.module;

import c.a.d_2;
import c.a.i_2;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies osDir/"courses". The path is only joined, not created, and is rebuilt on every get().
 */
public final class CoursesDirFactory2 implements d_2<File> {
  private final Provider<File> provider;

  public CoursesDirFactory2(Provider<File> provider) {
    this.provider = provider;
  }

  public static CoursesDirFactory2 create(Provider<File> provider) {
    return new CoursesDirFactory2(provider);
  }

  public static File provideCoursesDir2(File osDir) {
    return i_2.a(AppModule.coursesDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideCoursesDir2(provider.get());
  }
}
