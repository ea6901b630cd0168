package app.lesson.support;

import android.annotation.SuppressLint;

import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationSource;

import b.d.a.a.f_2;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;

import d.a.c.g_2;

/**
 * Entries are keyed by user id, source language, target language and lesson id, so the same lesson
 * id keeps separate data per user and language pair.
 */
public class ContinueLessonStorageImpl implements ContinueLessonStorage {

  private final CurrentUserProvider userSource;
  private final LanguageCombinationSource languageSource;
  private final f_2<SavedLessonsCache> storeHolder;
  /**
   * Loaded from storeHolder on first use and reused afterwards; later values set on the holder
   * elsewhere are not reread.
   */
  private SavedLessonsCache store;

  ContinueLessonStorageImpl(CurrentUserProvider userSource,
      LanguageCombinationSource languageSource, f_2<SavedLessonsCache> storeHolder) {
    this.userSource = userSource;
    this.languageSource = languageSource;
    this.storeHolder = storeHolder;
  }

  @Override
  @SuppressLint("CheckResult")
  public void saveContinueData(String lessonId, String data) {
    // Nothing is returned, so callers cannot observe completion or failure; the final call's
    // result is discarded.
    loadUserAndLanguage()
        .i()
        .b(d.a.j.b_2.b())
        .a(d.a.a.b.b_2.a())
        .a((g_2<UserLanguagePair>) pair -> {
          SavedLessonsCache store = getStore();
          store.put(pair.user.getId(),
              pair.languageCombination.getSourceLanguage(),
              pair.languageCombination.getTargetLanguage(),
              lessonId,
              data);

          // The changed cache is written back to the holder after every change.
          this.storeHolder.set(store);
        }, e -> i.a.b_2.b(e, "failed to save continue lesson data"));
  }

  @Override
  public d.a.y<Boolean> hasContinueData(String lessonId) {
    return loadUserAndLanguage()
        .f(pair -> getStore().contains(pair.user.getId(),
            pair.languageCombination.getSourceLanguage(),
            pair.languageCombination.getTargetLanguage(), lessonId))
        .d(false);
  }

  @Override
  public d.a.y<String> loadContinueData(String lessonId) {
    return loadUserAndLanguage()
        .f(pair -> getStore().getData(pair.user.getId(),
            pair.languageCombination.getSourceLanguage(),
            pair.languageCombination.getTargetLanguage(), lessonId))
        .d("");
  }

  /**
   * Every operation needs both the current user and the language combination, combined into one
   * pair.
   */
  private d.a.j_2<UserLanguagePair> loadUserAndLanguage() {
    return userSource.currentUser()
        .a(languageSource.get().g(), UserLanguagePair::new);
  }

  @Override
  @SuppressLint("CheckResult")
  public void clearContinueData(String lessonId) {
    // Mirrors saveContinueData: the result is discarded and the changed cache is written back.
    loadUserAndLanguage()
        .i()
        .b(d.a.j.b_2.b())
        .a(d.a.a.b.b_2.a())
        .a((g_2<UserLanguagePair>) pair -> {
          SavedLessonsCache store = getStore();
          store.remove(pair.user.getId(),
              pair.languageCombination.getSourceLanguage(),
              pair.languageCombination.getTargetLanguage(), lessonId);

          this.storeHolder.set(store);
        }, e -> i.a.b_2.b(e, "failed to delete continue lesson data"));
  }

  private SavedLessonsCache getStore() {
    if (this.store == null) {
      this.store = storeHolder.get();
    }
    return store;
  }

  private class UserLanguagePair {

    final ApiUser user;
    final ApiLanguageCombination languageCombination;

    UserLanguagePair(ApiUser user, ApiLanguageCombination languageCombination) {
      this.user = user;
      this.languageCombination = languageCombination;
    }
  }
}
