/*
 * Supplies a File by passing the injected Context to AppModule.sdOsDir each time get is called.
 */
package app.di.module;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppFilesDirProvider implements Factory<File> {
  private final Provider<Context> provider;

  public AppFilesDirProvider(Provider<Context> provider)
  {
    this.provider = provider;
  }

  @Override public File get()
  {
    return provideAppFilesDir(provider.get());
  }

  public static AppFilesDirProvider create(Provider<Context> provider)
  {
    return new AppFilesDirProvider(provider);
  }

  /**
   * A null result from AppModule.sdOsDir becomes a NullPointerException here, so callers of get
   * never receive null.
   */
  public static File provideAppFilesDir(Context context)
  {
    return Preconditions.checkNotNull(AppModule.sdOsDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
