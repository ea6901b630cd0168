/*
 * In-memory, Moshi-serializable map of saved lesson data. Every operation turns its four
 * identifying strings into one text key with buildKey and then reads, checks, removes or replaces
 * the entry under that key. Each entry also keeps its identifying fields.
 */
package com.cydelix.mobile.android.core.data.entities.savedlessons;

import com.squareup.moshi.Json;

import java.util.HashMap;
import java.util.Map;

public class SavedLessonsCache {

  @Json(name="saved_lessons") private Map<String, SavedLessonEntry> savedLessons = new HashMap<>();

  private String buildKey(String userUuid,
                          String locale,
                          String learnLanguageAlpha3,
                          String tutorialUuid) {

    // Joins the parts with "|" between user and locale, ">" before the language code and "|"
    // before the tutorial. For example, "u1", "en", "deu", "t9" gives "u1|en>deu|t9". A null part
    // appears as "null" through string concatenation.
    return userUuid + "|" + locale + ">" + learnLanguageAlpha3 + "|" + tutorialUuid;
  }

  public boolean contains(String userUuid,
                          String locale,
                          String learnLanguageAlpha3,
                          String tutorialUuid) {
    String id = buildKey(userUuid,
            locale,
            learnLanguageAlpha3,
            tutorialUuid);
    return this.savedLessons.containsKey(id);
  }

  public void remove(String userUuid,
                     String locale,
                     String learnLanguageAlpha3,
                     String tutorialUuid) {
    String id = buildKey(userUuid,
            locale,
            learnLanguageAlpha3,
            tutorialUuid);
    this.savedLessons.remove(id);
  }

  public String getData(String userUuid,
                        String locale,
                        String learnLanguageAlpha3,
                        String tutorialUuid) {
    String id = buildKey(userUuid,
            locale,
            learnLanguageAlpha3,
            tutorialUuid);

    SavedLessonEntry savedLessonEntry =  this.savedLessons.get(id);

    if(savedLessonEntry != null) {
      return savedLessonEntry.getData();
    }

    // When nothing is stored under the key, callers get an empty string instead of null.
    return "";
  }

  public void put(String userUuid,
                  String locale,
                  String learnLanguageAlpha3,
                  String tutorialUuid,
                  String data) {
    String id = buildKey(userUuid,
            locale,
            learnLanguageAlpha3,
            tutorialUuid);
    // Any entry already under the same key is replaced.
    this.savedLessons.put(id, new SavedLessonEntry(userUuid,
            locale,
            learnLanguageAlpha3,
            tutorialUuid,
            data));
  }

}
