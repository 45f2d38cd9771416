/*
 * Supplies ServiceViewModel instances. Each get call takes a ServiceRepository from
 * repositoryProvider and wraps it via newInstance; create wraps the provider for use in the object
 * graph.
 */
package kg.beeline.masters.ui.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private final Provider<ServiceRepository> repositoryProvider;

  public ServiceViewModel_Factory(Provider<ServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new view model on every call and keeps nothing between calls.
   */
  @Override
  public ServiceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ServiceViewModel_Factory create(
      Provider<ServiceRepository> repositoryProvider) {
    return new ServiceViewModel_Factory(repositoryProvider);
  }

  public static ServiceViewModel newInstance(ServiceRepository repository) {
    return new ServiceViewModel(repository);
  }
}
