package app.di.module;

import c.a.d_2;
import c.a.i_2;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies osDir/"graphs". The path is only joined, not created, and is rebuilt on every get().
 */
public final class GraphsDirFactory implements d_2<File> {
  private final Provider<File> provider;

  public GraphsDirFactory(Provider<File> provider) {
    this.provider = provider;
  }

  public static GraphsDirFactory create(Provider<File> provider) {
    return new GraphsDirFactory(provider);
  }

  public static File provideGraphsDir(File osDir) {
    return i_2.a(AppModule.graphsDir(osDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideGraphsDir(provider.get());
  }
}
