/*
 * Wraps a UserDataCleaner as an RxJava Action whose run deletes the cache directories first and
 * then clears the saved preferences.
 */
package app.lesson.download2;

import io.reactivex.functions.Action;

class ClearUserDataAction implements Action
{

    final UserDataCleaner cleaner;

    ClearUserDataAction(UserDataCleaner cleaner)
    {

        this.cleaner = cleaner;
    }

    @Override
    public void run()
    {

        cleaner.deleteCacheFiles();
        cleaner.clearPreferences();
    }
}
