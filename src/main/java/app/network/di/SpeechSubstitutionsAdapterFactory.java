package app.network.di;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.squareup.moshi.JsonAdapter;

/**
 * Holds no state, so create() always returns the same INSTANCE. Each get() still builds a new
 * adapter, because DownloadModule creates a fresh Moshi on each call.
 */
public final class SpeechSubstitutionsAdapterFactory implements c.a.d_2<JsonAdapter<SpeechRecognitionSubstitutionsData>> {
  private static final SpeechSubstitutionsAdapterFactory INSTANCE = new SpeechSubstitutionsAdapterFactory();

  @Override
  public JsonAdapter<SpeechRecognitionSubstitutionsData> get() {
    return provideSpeechRecognitionAdapter();
  }

  public static SpeechSubstitutionsAdapterFactory create() {
    return INSTANCE;
  }

  public static JsonAdapter<SpeechRecognitionSubstitutionsData> provideSpeechRecognitionAdapter() {
    return c.a.i_2.a(DownloadModule.provideSpeechRecognitionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
