package app.lesson.download2;

import d.a.c.a_2;

class ClearUserDataAction implements a_2
{

    final UserDataCleaner cleaner;

    ClearUserDataAction(UserDataCleaner cleaner)
    {

        this.cleaner = cleaner;
    }

    @Override
    public void run()
    {

        // Cache files go first; if that throws, preferences stay intact.
        cleaner.deleteCacheFiles();
        cleaner.clearPreferences();
    }
}
