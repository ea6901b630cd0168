/*
 * Dagger factory that hands out one shared factory instance; each get still returns a new
 * SpeechMatcher.
 */
package app.speech;

import dagger.internal.Factory;

public final class SpeechMatcherFactory implements Factory<SpeechMatcher> {
  private static final SpeechMatcherFactory INSTANCE = new SpeechMatcherFactory();

  @Override
  public SpeechMatcher get() {
    return new SpeechMatcher();
  }

  public static SpeechMatcherFactory create() {
    return INSTANCE;
  }
}
