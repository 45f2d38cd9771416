/*
 * Builds BlackListViewModel instances: get asks the stored provider for a ClientsRepository and
 * passes it to newInstance, which calls the constructor.
 */
package kg.beeline.masters.ui.clients;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListViewModel_Factory implements Factory<BlackListViewModel> {
  private final Provider<ClientsRepository> repositoryProvider;

  public BlackListViewModel_Factory(Provider<ClientsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlackListViewModel get() {
    // Each call builds a new view model, while whether the repository is shared is up to its
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static BlackListViewModel_Factory create(
      Provider<ClientsRepository> repositoryProvider) {
    return new BlackListViewModel_Factory(repositoryProvider);
  }

  public static BlackListViewModel newInstance(ClientsRepository repository) {
    return new BlackListViewModel(repository);
  }
}
