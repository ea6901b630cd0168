/*
 * Static provider methods used by the factories in this package. They choose a
 * language-combination source, build a Moshi adapter, create an event subject and read the
 * download-strategy preference.
 */
package app.network.di;

import app.di.factory.reminder.CaltaTecEvent;
import app.learning.platform.SupportedLanguages;
import app.alphabet.repository.LanguageCombinationRepository;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.domain.entities.mapping.ContentDownloadStrategySerializer;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public abstract class DownloadModule {

  static LanguageCombinationRepository provideServer(LanguageCombinationRepository oldServer, LanguageCombinationRepository supportedLanguagesApi, String targetLanguageCode) {
    // A code that SupportedLanguages accepts returns supportedLanguagesApi. Any other code falls
    // back to oldServer.
    return SupportedLanguages.isSupportedLanguage(targetLanguageCode) ? supportedLanguagesApi : oldServer;
  }

  static JsonAdapter<SpeechRecognitionSubstitutionsData> provideSpeechRecognitionAdapter() {
    // A plain Moshi with no custom adapters, built anew on every call.
    Moshi moshi = new Moshi.Builder()
        .build();
    return moshi.adapter(SpeechRecognitionSubstitutionsData.class);
  }

  static io.reactivex.subjects.Subject<CaltaTecEvent> provideScheduler() {
    // Each call returns a new PublishSubject, so events sent on one are not seen by subscribers of
    // another. Subscribers receive only the events emitted after they subscribe.
    return io.reactivex.subjects.PublishSubject.create();
  }

  static Preference<AutoDownloadMode> provideDownloadStrategy(RxSharedPreferences store, ContentDownloadStrategySerializer contentDownloadStrategySerializer) {
    // When the key has no stored value, the preference reports AUTOMATIC_WIFI. The serializer is
    // the converter that rx-preferences uses between the stored value and AutoDownloadMode.
    return store.getObject("download_content_strategy", AutoDownloadMode.AUTOMATIC_WIFI, contentDownloadStrategySerializer);
  }
}
