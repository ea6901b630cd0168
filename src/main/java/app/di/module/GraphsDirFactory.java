/*
 * Supplies the "graphs" directory by passing the provided root File to AppModule.graphsDir, while
 * Preconditions guards against a null result.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class GraphsDirFactory implements Factory<File> {
  private final Provider<File> provider;

  public GraphsDirFactory(Provider<File> provider) {
    this.provider = provider;
  }

  public static GraphsDirFactory create(Provider<File> provider) {
    return new GraphsDirFactory(provider);
  }

  /**
   * A root of /x/sd-os gives /x/sd-os/graphs, and nothing is created on disk.
   */
  public static File provideGraphsDir(File osDir) {
    return Preconditions.checkNotNull(AppModule.graphsDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideGraphsDir(provider.get());
  }
}
