/*
 * Builds a new RemoteLegalPageEmbedSource on each get call, resolving the service provider and the
 * file source provider at that moment.
 */
package legal.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import legal.page.LegalPageFileSource;

public final class RemoteLegalPageEmbedSourceFactory implements Factory<RemoteLegalPageEmbedSource> {
  private final Provider<LegalPageRemoteService> serviceProvider;

  private final Provider<LegalPageFileSource> localSourceProvider;

  public RemoteLegalPageEmbedSourceFactory(Provider<LegalPageRemoteService> serviceProvider,
      Provider<LegalPageFileSource> localSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  public static RemoteLegalPageEmbedSourceFactory create(
      Provider<LegalPageRemoteService> serviceProvider,
      Provider<LegalPageFileSource> localSourceProvider) {
    return new RemoteLegalPageEmbedSourceFactory(serviceProvider, localSourceProvider);
  }


  @Override
  public RemoteLegalPageEmbedSource get() {
    // create and the constructor only store the providers, so nothing is requested from them until
    // get. The package-private constructor is reachable because this class is in legal.remote.
    return new RemoteLegalPageEmbedSource(serviceProvider.get(), localSourceProvider.get());
  }
}
