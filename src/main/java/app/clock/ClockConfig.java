package app.clock;

/**
 * {@link AppConfig} under the name some callers use (ClockConfig.LocaleConfig).
 */
public interface ClockConfig extends AppConfig {
}
