/*
 * Dagger factory that resolves the current ApiLanguageCombination. It takes a
 * LanguageCombinationSource from its provider and blocks on it through ApiResponseExtractor.
 */
package app.resources;

import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import javax.inject.Provider;

public final class LanguageCombinationFactory implements dagger.internal.Factory<ApiLanguageCombination> {
  private final Provider<LanguageCombinationSource> languageCombinationSourceProvider;

  public LanguageCombinationFactory(
      Provider<LanguageCombinationSource> languageCombinationSourceProvider) {
    this.languageCombinationSourceProvider = languageCombinationSourceProvider;
  }

  public static LanguageCombinationFactory create(
      Provider<LanguageCombinationSource> languageCombinationSourceProvider) {
    return new LanguageCombinationFactory(languageCombinationSourceProvider);
  }

  public static ApiLanguageCombination provideLanguageCombination(
      LanguageCombinationSource languageCombinationSource) {
    // This call waits on the source's result on the calling thread, so get() does not return until
    // the combination has been emitted.
    ApiLanguageCombination s = ApiResponseExtractor.extractLanguageCombination(languageCombinationSource);
    // A null from the extractor becomes a NullPointerException here rather than a null dependency.
    return dagger.internal.Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiLanguageCombination get() {
    return provideLanguageCombination(languageCombinationSourceProvider.get());
  }
}
