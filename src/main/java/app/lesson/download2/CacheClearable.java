/*
 * Declares a single method that builds a Completable for clearing cached data.
 */
package app.lesson.download2;

import io.reactivex.Completable;

public interface CacheClearable {
  Completable createClearTask();
}
