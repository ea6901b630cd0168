/*
 * Creates a review session for a given activity type. It combines the language combination with
 * the auth value through LanguageAuthCombiner, then asks the review session store to create the
 * session from the combined fields. Callers reach this through ReviewSessionSource.loadSession.
 */
package app.lesson.download2;

import app.review.model.LanguageAuthCombiner;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;

import com.cydelix.mobile.android.core.data.entities.ReviewSession;

import com.cydelix.mobile.android.core.data.entities.ActivityType;

import io.reactivex.Single;

public class ReviewSessionRepository implements ReviewSessionSource {
  /**
   * Written fully qualified because this class shares the simple name ReviewSessionRepository with
   * the store type it delegates to.
   */
  private final app.alphabet.repository.ReviewSessionRepository reviewSessionStore;
  private final LanguageCombinationRepository languageCombinationRepository;
  private final AuthRepository authRepository;

  ReviewSessionRepository(
      app.alphabet.repository.ReviewSessionRepository reviewSessionStore,
      LanguageCombinationRepository languageCombinationRepository,
      AuthRepository authRepository) {
    this.reviewSessionStore = reviewSessionStore;
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
  }

  /**
   * The type is captured by the lambda and passed unchanged. Locale, user id and learn language come
   * from the LanguageAuthCombiner result, in createReviewSession's order.
   */
  @Override
  public Single<ReviewSession> loadSession(final ActivityType type) {
    // The store is called only after both sources have produced a value and the combiner has
    // merged them. The auth's uuid is what gets passed as the user id argument. An error from
    // either source or from the store fails the returned Single.
    return languageCombinationRepository.get().zipWith(authRepository.get(), new LanguageAuthCombiner())
        .flatMapSingle(languages -> reviewSessionStore.createReviewSession(
            languages.getLanguageCombination().getLocale(),
            languages.getAuth().getUuid(),
            languages.getLanguageCombination().getLearnLanguageAlpha3(),
            type));
  }
}
