/*
 * Derives one File from another: the File the injected provider returns goes through
 * AppModule.learnLanguageDir on each get call.
 */
package app.di.module;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilesDirProvider implements Factory<File> {
  private final Provider<File> provider;

  public FilesDirProvider(Provider<File> provider)
  {
    this.provider = provider;
  }

  @Override public File get()
  {
    return provideFilesDir(provider.get());
  }

  public static FilesDirProvider create(Provider<File> provider)
  {
    return new FilesDirProvider(provider);
  }

  /**
   * A null result from AppModule becomes a NullPointerException here, so callers never get a null
   * File.
   */
  public static File provideFilesDir(File sdOsDir)
  {
    return Preconditions.checkNotNull(AppModule.learnLanguageDir(sdOsDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
