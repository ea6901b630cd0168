package app.speech;

import c.a.d_2;

/**
 * One shared stateless factory, yet every get() returns a new SpeechMatcher.
 */
public final class SpeechMatcherFactory implements d_2<SpeechMatcher> {
  private static final SpeechMatcherFactory INSTANCE = new SpeechMatcherFactory();

  @Override
  public SpeechMatcher get() {
    return new SpeechMatcher();
  }

  public static SpeechMatcherFactory create() {
    return INSTANCE;
  }
}
