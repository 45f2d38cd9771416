/*
 * Creates ClientDetailsViewModel objects from a ClientDetailsRepository; get and newInstance
 * differ only in whether the repository is fetched from the stored provider or passed in.
 */
package kg.beeline.masters.ui.clients;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDetailsViewModel_Factory implements Factory<ClientDetailsViewModel> {
  private final Provider<ClientDetailsRepository> repositoryProvider;

  public ClientDetailsViewModel_Factory(Provider<ClientDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClientDetailsViewModel_Factory create(
      Provider<ClientDetailsRepository> repositoryProvider) {
    return new ClientDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this static path and skip the provider
   * entirely.
   */
  public static ClientDetailsViewModel newInstance(ClientDetailsRepository repository) {
    return new ClientDetailsViewModel(repository);
  }
}
