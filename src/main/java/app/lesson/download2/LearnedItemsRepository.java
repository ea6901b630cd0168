/*
 * Fetches the learned-items list for the current language combination and user. It first combines
 * the language combination and auth sources into one value, then passes fields from that value to
 * the learned-items client. Callers reach this through LearnedItemsSource.get().
 */
package app.lesson.download2;

import app.learning.platform.LanguageSourcesKt;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem;

import io.reactivex.Observable;

import java.util.List;

public class LearnedItemsRepository implements LearnedItemsSource {
  private final LanguageCombinationRepository languageCombinationRepository;
  private final AuthRepository authRepository;
  /**
   * Written fully qualified because this class has the same simple name, LearnedItemsRepository,
   * as the client type it wraps.
   */
  private final app.data.learneditems.LearnedItemsRepository learnedItemsClient;

  LearnedItemsRepository(
      LanguageCombinationRepository languageCombinationRepository,
      AuthRepository authRepository,
      app.data.learneditems.LearnedItemsRepository learnedItemsClient) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.learnedItemsClient = learnedItemsClient;
  }

  /**
   * Locale and language code come from the language combination, the user id from the auth
   * value. The order must match getLearnedItems.
   */
  @Override
  public Observable<List<ApiLearnedItem>> get() {
    // The client request is made only after zipAuth emits the combined value. An error from either
    // source or from the client reaches the subscriber as the Observable's error.
    return LanguageSourcesKt.zipAuth(languageCombinationRepository, authRepository)
        .flatMapObservable(languages ->
            learnedItemsClient.getLearnedItems(
                languages.getLanguageCombination().getLocale(),
                languages.getAuth().getUserId(),
                languages.getLanguageCombination().getLanguageCode()
            ));
  }
}
