/*
 * Clears the current user, the current lesson and a cache directory as one Completable task.
 */
package app.lesson.download2;

import app.alphabet.repository.CurrentLessonStore;
import app.alphabet.repository.UserRepository;

import io.reactivex.Completable;

import java.io.File;

public class FileCacheClearer implements CacheClearable {
  private final UserRepository fileStore;
  private final CurrentLessonStore currentLessonStore;
  final File directory;

  FileCacheClearer(
      UserRepository fileStore,
      CurrentLessonStore currentLessonStore,
      File directory) {
    this.fileStore = fileStore;
    this.currentLessonStore = currentLessonStore;
    this.directory = directory;
  }

  @Override
  public Completable createClearTask() {
    // mergeArray subscribes to all three sources and completes once each of them has completed.
    // The first error ends the task and disposes the rest. fromAction delays the directory
    // deletion until the task is subscribed.
    return Completable.mergeArray(
        fileStore.clearCurrentUser(),
        currentLessonStore.clearCurrentLesson(),
        Completable.fromAction(new DirectoryDeleter(this)));
  }
}
