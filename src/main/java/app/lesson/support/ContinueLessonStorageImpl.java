/*
 * Stores per-lesson continue data in a SavedLessonsCache kept in a preference. Entries are keyed
 * by the current user id, the source and target language of the current language combination, and
 * the lesson id. Each operation first zips the user and language combination into a
 * UserLanguagePair. Reads return Singles for the caller to subscribe to; saves and clears
 * subscribe themselves on the io scheduler, update the cache on the main thread and write it back.
 */
package app.lesson.support;

import android.annotation.SuppressLint;

import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationSource;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;

import io.reactivex.functions.Consumer;

public class ContinueLessonStorageImpl implements ContinueLessonStorage {

  private final CurrentUserProvider userSource;
  private final LanguageCombinationSource languageSource;
  private final Preference<SavedLessonsCache> storeHolder;
  /**
   * Filled on first use by getStore and reused afterwards, so later reads see this instance's own
   * writes without reloading the preference.
   */
  private SavedLessonsCache store;

  ContinueLessonStorageImpl(CurrentUserProvider userSource,
      LanguageCombinationSource languageSource, Preference<SavedLessonsCache> storeHolder) {
    this.userSource = userSource;
    this.languageSource = languageSource;
    this.storeHolder = storeHolder;
  }

  @Override
  @SuppressLint("CheckResult")
  public void saveContinueData(String lessonId, String data) {
    // With no user or no language combination, toSingle errors with NoSuchElementException and
    // only the error log runs.
    loadUserAndLanguage()
        .toSingle()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((Consumer<UserLanguagePair>) pair -> {
          SavedLessonsCache store = getStore();
          store.put(pair.user.getId(),
              pair.languageCombination.getSourceLanguage(),
              pair.languageCombination.getTargetLanguage(),
              lessonId,
              data);

          // Setting the cache back through the preference is what persists the change.
          this.storeHolder.set(store);
        }, e -> timber.log.Timber.e(e, "failed to save continue lesson data"));
  }

  @Override
  public io.reactivex.Single<Boolean> hasContinueData(String lessonId) {
    // A missing user or language combination gives false through toSingle(false).
    return loadUserAndLanguage()
        .map(pair -> getStore().contains(pair.user.getId(),
            pair.languageCombination.getSourceLanguage(),
            pair.languageCombination.getTargetLanguage(), lessonId))
        .toSingle(false);
  }

  @Override
  public io.reactivex.Single<String> loadContinueData(String lessonId) {
    // A missing user or language combination gives the empty-string default.
    return loadUserAndLanguage()
        .map(pair -> getStore().getData(pair.user.getId(),
            pair.languageCombination.getSourceLanguage(),
            pair.languageCombination.getTargetLanguage(), lessonId))
        .toSingle("");
  }

  /**
   * Empty when there is no current user; zipWith needs a value from both sides.
   */
  private io.reactivex.Maybe<UserLanguagePair> loadUserAndLanguage() {
    return userSource.currentUser()
        .zipWith(languageSource.get().toMaybe(), UserLanguagePair::new);
  }

  @Override
  @SuppressLint("CheckResult")
  public void clearContinueData(String lessonId) {
    loadUserAndLanguage()
        .toSingle()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((Consumer<UserLanguagePair>) pair -> {
          SavedLessonsCache store = getStore();
          store.remove(pair.user.getId(),
              pair.languageCombination.getSourceLanguage(),
              pair.languageCombination.getTargetLanguage(), lessonId);

          this.storeHolder.set(store);
        }, e -> timber.log.Timber.e(e, "failed to delete continue lesson data"));
  }

  private SavedLessonsCache getStore() {
    if (this.store == null) {
      this.store = storeHolder.get();
    }
    return store;
  }

  /**
   * Carries both lookup keys through a single emission.
   */
  private class UserLanguagePair {

    final ApiUser user;
    final ApiLanguageCombination languageCombination;

    UserLanguagePair(ApiUser user, ApiLanguageCombination languageCombination) {
      this.user = user;
      this.languageCombination = languageCombination;
    }
  }
}
