/*
 * Dagger factory that builds a new ScreenEventReporter on every get(), taking one object from each
 * of six providers at that moment. The constructor only stores the providers, so nothing is
 * created until get(). Go by each field's declared type rather than its name: the type is what
 * decides which ScreenEventReporter parameter it feeds.
 */
package app.tracking;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ScreenEventReporter> {

  /**
   * The six provider types all differ, so passing them in the wrong order fails to compile instead
   * of handing over the wrong object.
   */
  private final Provider<LanguageCombinationSource> primaryProvider;
  private final Provider<AuthRepository> eventProcessorProvider;
  private final Provider<UserAgentSource> primaryProvider2;
  private final Provider<DeviceIdentifier> settingsProvider;
  private final Provider<Clock> primaryCombinationSourceProvider;

  private final Provider<EventListener> baseContextWrapperProvider;

  public PresenterFactory(Provider<LanguageCombinationSource> primaryProvider, Provider<AuthRepository> eventProcessorProvider, Provider<UserAgentSource> primaryProvider2, Provider<DeviceIdentifier> settingsProvider, Provider<Clock> primaryCombinationSourceProvider, Provider<EventListener> baseContextWrapperProvider) {
    this.primaryProvider = primaryProvider;
    this.eventProcessorProvider = eventProcessorProvider;
    this.primaryProvider2 = primaryProvider2;
    this.settingsProvider = settingsProvider;
    this.primaryCombinationSourceProvider = primaryCombinationSourceProvider;
    this.baseContextWrapperProvider = baseContextWrapperProvider;
  }

  /**
   * Static entry point doing the same as the constructor.
   */
  public static PresenterFactory create(Provider<LanguageCombinationSource> primaryProvider, Provider<AuthRepository> eventProcessorProvider, Provider<UserAgentSource> primaryProvider2, Provider<DeviceIdentifier> settingsProvider, Provider<Clock> primaryCombinationSourceProvider, Provider<EventListener> baseContextWrapperProvider) {
    return new PresenterFactory(primaryProvider, eventProcessorProvider, primaryProvider2, settingsProvider, primaryCombinationSourceProvider, baseContextWrapperProvider);
  }

  @Override
  public ScreenEventReporter get() {
    // Providers are called left to right in argument order; whether two reporters share a
    // dependency depends on that provider's scope, since each get() asks every provider afresh.
    return new ScreenEventReporter(primaryProvider.get(), eventProcessorProvider.get(), primaryProvider2.get(), settingsProvider.get(), primaryCombinationSourceProvider.get(), baseContextWrapperProvider.get());
  }

}
