/*
 * Creates PickClientViewModel objects. Each one is built around a ClientsRepository from the
 * clients package, not around the PickClientRepository type in this package.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.ui.clients.ClientsRepository;

public final class PickClientViewModel_Factory implements Factory<PickClientViewModel> {
  private final Provider<ClientsRepository> repositoryProvider;

  public PickClientViewModel_Factory(Provider<ClientsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickClientViewModel get() {
    // The repository is fetched from the provider on every call, and a new view model is wrapped
    // around it.
    return newInstance(repositoryProvider.get());
  }

  public static PickClientViewModel_Factory create(
      Provider<ClientsRepository> repositoryProvider) {
    return new PickClientViewModel_Factory(repositoryProvider);
  }

  public static PickClientViewModel newInstance(ClientsRepository repository) {
    return new PickClientViewModel(repository);
  }
}
