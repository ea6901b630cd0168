package app.di.module;

import c.a.d_2;
import c.a.i_2;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies osDir/"active-courses". The path is only joined, not created, and each get() rebuilds
 * it from the provider's File.
 */
public final class ActiveCoursesDirFactory implements d_2<File> {
  private final Provider<File> provider;

  public ActiveCoursesDirFactory(Provider<File> provider) {
    this.provider = provider;
  }

  public static ActiveCoursesDirFactory create(Provider<File> provider) {
    return new ActiveCoursesDirFactory(provider);
  }

  public static File provideActiveCoursesDir(File osDir) {
    return i_2.a(AppModule.activeCoursesDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideActiveCoursesDir(provider.get());
  }
}
