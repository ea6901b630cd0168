/*
 * Dagger factory with no dependencies that returns the Moshi JsonAdapter for
 * SpeechRecognitionSubstitutionsData from DownloadModule.
 */
package app.network.di;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.squareup.moshi.JsonAdapter;

public final class SpeechSubstitutionsAdapterFactory implements dagger.internal.Factory<JsonAdapter<SpeechRecognitionSubstitutionsData>> {
  /**
   * The factory is stateless, so this one instance serves every create() call.
   */
  private static final SpeechSubstitutionsAdapterFactory INSTANCE = new SpeechSubstitutionsAdapterFactory();

  @Override
  public JsonAdapter<SpeechRecognitionSubstitutionsData> get() {
    // Each get() builds a new Moshi and a new adapter, because DownloadModule creates them per
    // call.
    return provideSpeechRecognitionAdapter();
  }

  public static SpeechSubstitutionsAdapterFactory create() {
    return INSTANCE;
  }

  public static JsonAdapter<SpeechRecognitionSubstitutionsData> provideSpeechRecognitionAdapter() {
    return dagger.internal.Preconditions.checkNotNull(DownloadModule.provideSpeechRecognitionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
