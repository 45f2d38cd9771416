/*
 * Produces ClientsListViewModel objects: get fetches a ClientsRepository from the stored provider
 * and feeds it to newInstance, which calls the constructor.
 */
package kg.beeline.masters.ui.clients;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientsListViewModel_Factory implements Factory<ClientsListViewModel> {
  private final Provider<ClientsRepository> repositoryProvider;

  public ClientsListViewModel_Factory(Provider<ClientsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientsListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClientsListViewModel_Factory create(
      Provider<ClientsRepository> repositoryProvider) {
    return new ClientsListViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so a view model can be built from a repository already at hand, bypassing the provider.
   */
  public static ClientsListViewModel newInstance(ClientsRepository repository) {
    return new ClientsListViewModel(repository);
  }
}
