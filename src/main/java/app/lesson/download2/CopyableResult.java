/*
 * Contract for an operation that copies data and signals completion or failure.
 */
package app.lesson.download2;

import io.reactivex.Completable;

public interface CopyableResult {
    Completable copy();
}
