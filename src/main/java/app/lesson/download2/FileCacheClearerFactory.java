/*
 * Builds FileCacheClearer instances for Dagger from a UserRepository, a CurrentLessonStore and a
 * File. The File from fileProvider becomes the directory that the clearer deletes recursively.
 * Each get() call resolves all three providers again.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.UserRepository;

import java.io.File;

import javax.inject.Provider;

public final class FileCacheClearerFactory implements Factory<FileCacheClearer> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CurrentLessonStore> currentLessonStoreProvider;

  private final Provider<File> fileProvider;

  public FileCacheClearerFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentLessonStore> currentLessonStoreProvider, Provider<File> fileProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentLessonStoreProvider = currentLessonStoreProvider;
    this.fileProvider = fileProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static FileCacheClearerFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentLessonStore> currentLessonStoreProvider, Provider<File> fileProvider) {
    return new FileCacheClearerFactory(userRepositoryProvider, currentLessonStoreProvider, fileProvider);
  }

  /**
   * Constructs a new FileCacheClearer on each call. This uses the package-private constructor,
   * which works because both classes share a package.
   */
  @Override
  public FileCacheClearer get() {
    return new FileCacheClearer(userRepositoryProvider.get(), currentLessonStoreProvider.get(), fileProvider.get());
  }
}
