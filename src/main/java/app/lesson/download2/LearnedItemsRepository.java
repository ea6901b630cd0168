package app.lesson.download2;

import app.common.api.LearnedItemsClient;
import app.learning.platform.LanguageSourcesKt;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * Loads learned items for the signed-in user and the active language combination through
 * LearnedItemsClient.
 */
public class LearnedItemsRepository implements LearnedItemsSource {
  private final LanguageCombinationRepository languageCombinationRepository;
  private final AuthRepository authRepository;
  private final LearnedItemsClient learnedItemsClient;

  LearnedItemsRepository(
      LanguageCombinationRepository languageCombinationRepository,
      AuthRepository authRepository,
      LearnedItemsClient learnedItemsClient) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.learnedItemsClient = learnedItemsClient;
  }

  /**
   * User id and token come from the auth value, and the language code from the language
   * combination. The order must match getLearnedItems.
   */
  @Override
  public Observable<List<ApiLearnedItem>> get() {
    return LanguageSourcesKt.zipAuth(languageCombinationRepository, authRepository)
        .c(languages ->
            learnedItemsClient.getLearnedItems(
                languages.getAuth().getUserId(),
                languages.getLanguageCombination().getLanguageCode(),
                languages.getAuth().getAuthToken()
            ));
  }
}
