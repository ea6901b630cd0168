/*
 * Derives a File through AppModule.reviewSessionsDir from the File the injected provider returns
 * on each get call.
 */
package app.di.module;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TempFileProvider implements Factory<File> {
  private final Provider<File> provider;

  public TempFileProvider(Provider<File> provider)
  {
    this.provider = provider;
  }

  @Override public File get()
  {
    return provideTempFile(provider.get());
  }

  public static TempFileProvider create(Provider<File> provider)
  {
    return new TempFileProvider(provider);
  }

  /**
   * StorageFileProvider takes the same File input type but calls lessonLocaleDir instead. A null
   * result here throws a NullPointerException.
   */
  public static File provideTempFile(File learnLanguageDir)
  {
    return Preconditions.checkNotNull(AppModule.reviewSessionsDir(learnLanguageDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
