/*
 * Derives a File by passing the File from the injected provider to AppModule.lessonLocaleDir each
 * time get is called.
 */
package app.di.module;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFileProvider implements Factory<File> {
  private final Provider<File> provider;

  public StorageFileProvider(Provider<File> provider)
  {
    this.provider = provider;
  }

  @Override public File get()
  {
    return provideStorageFile(provider.get());
  }

  public static StorageFileProvider create(Provider<File> provider)
  {
    return new StorageFileProvider(provider);
  }

  /**
   * Never returns null: a null from AppModule throws a NullPointerException with the message
   * shown.
   */
  public static File provideStorageFile(File learnLanguageDir)
  {
    return Preconditions.checkNotNull(AppModule.lessonLocaleDir(learnLanguageDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
