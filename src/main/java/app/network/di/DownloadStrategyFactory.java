package app.network.di;

import b.d.a.a.f_2;
import b.d.a.a.m;

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.domain.entities.mapping.ContentDownloadStrategySerializer;

import javax.inject.Provider;

/**
 * managerProvider supplies the m argument, and strategyProvider supplies the
 * ContentDownloadStrategySerializer. The names do not match the types.
 */
public final class DownloadStrategyFactory implements c.a.d_2<f_2<AutoDownloadMode>> {
  private final Provider<m> managerProvider;

  private final Provider<ContentDownloadStrategySerializer> strategyProvider;

  public DownloadStrategyFactory(Provider<m> managerProvider,
      Provider<ContentDownloadStrategySerializer> strategyProvider) {
    this.managerProvider = managerProvider;
    this.strategyProvider = strategyProvider;
  }

  public static DownloadStrategyFactory create(Provider<m> managerProvider,
      Provider<ContentDownloadStrategySerializer> strategyProvider) {
    return new DownloadStrategyFactory(managerProvider, strategyProvider);
  }

  public static f_2<AutoDownloadMode> provideDownloadStrategy(m store,
      ContentDownloadStrategySerializer contentDownloadStrategySerializer) {
    return c.a.i_2.a(DownloadModule.provideDownloadStrategy(store, contentDownloadStrategySerializer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<AutoDownloadMode> get() {
    // Both providers are resolved on each get(), so each call returns a new result from
    // DownloadModule.provideDownloadStrategy.
    return provideDownloadStrategy(managerProvider.get(), strategyProvider.get());
  }
}
