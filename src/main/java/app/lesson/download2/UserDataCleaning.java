/*
 * Clears the user's locally stored data as a Completable.
 */
package app.lesson.download2;

import io.reactivex.Completable;

public interface UserDataCleaning {

    Completable clearUserData();
}
