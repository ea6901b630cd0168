/*
 * Builds StorageCleanerImpl from five directory providers, resolving each of them on every get
 * call and constructing a new cleaner every time.
 */
package app.lesson.download2;

import java.io.File;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageCleanerImplFactory implements Factory<StorageCleanerImpl> {
  /**
   * All five fields share the type Provider<File>, so only position tells them apart. The order
   * learn language, courses, graph, active course, lessons must match in the constructor, create
   * and get, or a directory lands in the wrong slot without a compile error.
   */
  private final Provider<File> learnLanguageDir;

  private final Provider<File> coursesDir;

  private final Provider<File> graphDir;

  private final Provider<File> activeCourseDir;

  private final Provider<File> lessonsDir;

  public StorageCleanerImplFactory(Provider<File> learnLanguageDir, Provider<File> coursesDir,
      Provider<File> graphDir, Provider<File> activeCourseDir, Provider<File> lessonsDir) {
    this.learnLanguageDir = learnLanguageDir;
    this.coursesDir = coursesDir;
    this.graphDir = graphDir;
    this.activeCourseDir = activeCourseDir;
    this.lessonsDir = lessonsDir;
  }

  public static StorageCleanerImplFactory create(Provider<File> learnLanguageDir, Provider<File> coursesDir,
      Provider<File> graphDir, Provider<File> activeCourseDir, Provider<File> lessonsDir) {
    return new StorageCleanerImplFactory(learnLanguageDir, coursesDir, graphDir, activeCourseDir, lessonsDir);
  }

  @Override
  public StorageCleanerImpl get() {
    return new StorageCleanerImpl(learnLanguageDir.get(), coursesDir.get(), graphDir.get(), activeCourseDir.get(), lessonsDir.get());
  }
}
