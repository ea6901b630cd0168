package app.lesson.download2;

import app.review.model.LanguageAuthCombiner;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.lesson.repository.ReviewSessionStore;

import com.cydelix.mobile.android.core.data.entities.ReviewSession;

import com.cydelix.mobile.android.core.data.entities.ActivityType;

import io.reactivex.Single;

/**
 * Loads review sessions for the current user and language combination from ReviewSessionStore.
 */
public class ReviewSessionRepository implements ReviewSessionSource {
  private final ReviewSessionStore reviewSessionStore;
  private final LanguageCombinationRepository languageCombinationRepository;
  private final AuthRepository authRepository;

  ReviewSessionRepository(
      ReviewSessionStore reviewSessionStore,
      LanguageCombinationRepository languageCombinationRepository,
      AuthRepository authRepository) {
    this.reviewSessionStore = reviewSessionStore;
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
  }

  /**
   * The type is captured by the lambda and passed unchanged. User id, language code and token come
   * from the LanguageAuthCombiner result, in loadReviewSession's order.
   */
  @Override
  public Single<ReviewSession> loadSession(final ActivityType type) {
    return languageCombinationRepository.get().a(authRepository.get(), new LanguageAuthCombiner())
        .d(languages -> reviewSessionStore.loadReviewSession(
            languages.getUserId(),
            languages.getLanguageCode(),
            languages.getAuthToken(),
            type));
  }
}
