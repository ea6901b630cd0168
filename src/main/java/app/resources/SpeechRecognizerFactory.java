/*
 * Dagger factory for the speech recognizer. It holds four providers, and on each get() it pulls a
 * Context, a LanguageCombinationRepository, a SpeechMatcher and a SpeechSubstitutionsSource, then
 * hands them to TrainerModule.provideSpeechRecognitionManager. The static provideSpeechRecognizer
 * makes the module call and the null check, so it can be used without a factory instance. No
 * recognizer is cached, so every get() creates a new one.
 */
package app.resources;

import android.content.Context;

import app.alphabet.repository.LanguageCombinationRepository;
import app.lesson.download2.SpeechSubstitutionsSource;
import app.speech.GoogleSpeechRecognizer;
import app.speech.SpeechMatcher;

import javax.inject.Provider;

public final class SpeechRecognizerFactory implements dagger.internal.Factory<GoogleSpeechRecognizer> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  /**
   * Supplies the SpeechMatcher that is passed as the recognizer's listener argument.
   */
  private final Provider<SpeechMatcher> listenerProvider;

  private final Provider<SpeechSubstitutionsSource> speechSubstitutionsSourceProvider;

  public SpeechRecognizerFactory(Provider<Context> contextProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<SpeechMatcher> listenerProvider,
      Provider<SpeechSubstitutionsSource> speechSubstitutionsSourceProvider) {
    this.contextProvider = contextProvider;
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.listenerProvider = listenerProvider;
    this.speechSubstitutionsSourceProvider = speechSubstitutionsSourceProvider;
  }

  public static SpeechRecognizerFactory create(Provider<Context> contextProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<SpeechMatcher> listenerProvider,
      Provider<SpeechSubstitutionsSource> speechSubstitutionsSourceProvider) {
    return new SpeechRecognizerFactory(contextProvider, languageCombinationRepositoryProvider, listenerProvider, speechSubstitutionsSourceProvider);
  }

  public static GoogleSpeechRecognizer provideSpeechRecognizer(Context context,
      LanguageCombinationRepository languageCombinationRepository, SpeechMatcher listener,
      SpeechSubstitutionsSource speechSubstitutionsSource) {
    // The module passes its four arguments unchanged, and in the same order, to the
    // GoogleSpeechRecognizer constructor.
    GoogleSpeechRecognizer s = TrainerModule.provideSpeechRecognitionManager(context, languageCombinationRepository, listener, speechSubstitutionsSource);
    return dagger.internal.Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleSpeechRecognizer get() {
    // All four providers are queried on each call, in argument order, before the recognizer is
    // built.
    return provideSpeechRecognizer(contextProvider.get(), languageCombinationRepositoryProvider.get(), listenerProvider.get(), speechSubstitutionsSourceProvider.get());
  }
}
