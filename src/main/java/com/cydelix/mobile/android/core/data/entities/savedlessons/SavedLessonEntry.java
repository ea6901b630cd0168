/*
 * One saved lesson as stored in SavedLessonsCache and serialized by Moshi under snake_case names.
 * The four identifying fields go into the JSON with the lesson, but only data has a getter.
 */
package com.cydelix.mobile.android.core.data.entities.savedlessons;

import com.squareup.moshi.Json;

class SavedLessonEntry {
    @Json(name="user_uuid")
    private String userUuid;

    @Json(name ="locale")
    private String locale;

    @Json(name ="learn_language_alpha3")
    private String learnLanguageAlpha3;

    @Json(name ="tutorial_uuid")
    private String tutorialUuid;

    @Json(name ="data")
    private String data;

    SavedLessonEntry(String userUuid,
              String locale,
              String learnLanguageAlpha3,
              String tutorialUuid,
               String data) {

        this.userUuid = userUuid;
        this.locale = locale;
        this.learnLanguageAlpha3 = learnLanguageAlpha3;
        this.tutorialUuid = tutorialUuid;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
