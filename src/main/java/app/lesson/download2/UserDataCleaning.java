package app.lesson.download2;

import d.a.b_2;

public interface UserDataCleaning {

    /**
     * Clears cache directories and the userInfo preferences; see UserDataCleaner.
     */
    b_2 clearUserData();
}
