/*
 * Action that recursively deletes the clearer's directory when run; the boolean result of
 * deleteRecursively is not checked.
 */
package app.lesson.download2;

import io.reactivex.functions.Action;

import kotlin.io.FilesKt;

class DirectoryDeleter implements Action {
  final FileCacheClearer cacheClearer;

  DirectoryDeleter(FileCacheClearer cacheClearer) {
    this.cacheClearer = cacheClearer;
  }

  @Override
  public void run() {
    FilesKt.deleteRecursively(cacheClearer.directory);
  }
}
