/*
 * Dagger factory whose get() constructs a new DefaultUserAgentProvider from five providers. Each
 * provider is resolved at call time, in constructor order: the device-name source, the locale
 * provider, app version info, device info and a locale string. create() is only a static shortcut
 * to the constructor.
 */
package app.device;

import app.device2.DeviceNameSource;
import app.device2.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechConfigFactory implements Factory<DefaultUserAgentProvider> {
  /**
   * Supplies the DeviceNameSource passed first to DefaultUserAgentProvider.
   */
  private final Provider<DeviceNameSource> buildInfo;

  /**
   * Supplies the LocaleProvider passed second.
   */
  private final Provider<LocaleProvider> androidInfo;

  private final Provider<AppInfo> appInfo;

  private final Provider<DeviceInfo> deviceInfo;

  /**
   * A plain, unqualified String that is passed last, so the graph must bind exactly one such
   * String.
   */
  private final Provider<String> locale;

  public SpeechConfigFactory(
      Provider<DeviceNameSource> buildInfo,
      Provider<LocaleProvider> androidInfo,
      Provider<AppInfo> appInfo,
      Provider<DeviceInfo> deviceInfo,
      Provider<String> locale) {
    this.buildInfo = buildInfo;
    this.androidInfo = androidInfo;
    this.appInfo = appInfo;
    this.deviceInfo = deviceInfo;
    this.locale = locale;
  }

  @Override
  public DefaultUserAgentProvider get() {
    return new DefaultUserAgentProvider(buildInfo.get(), androidInfo.get(), appInfo.get(), deviceInfo.get(), locale.get());
  }

  public static SpeechConfigFactory create(
      Provider<DeviceNameSource> buildInfo,
      Provider<LocaleProvider> androidInfo,
      Provider<AppInfo> appInfo,
      Provider<DeviceInfo> deviceInfo,
      Provider<String> locale) {
    return new SpeechConfigFactory(buildInfo, androidInfo, appInfo, deviceInfo, locale);
  }
}
