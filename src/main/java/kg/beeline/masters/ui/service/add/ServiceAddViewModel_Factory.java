/*
 * Supplies ServiceAddViewModel instances. Each get call takes a ServiceAddRepository from
 * repositoryProvider and passes it to newInstance; create wraps the provider into a factory.
 */
package kg.beeline.masters.ui.service.add;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAddViewModel_Factory implements Factory<ServiceAddViewModel> {
  private final Provider<ServiceAddRepository> repositoryProvider;

  public ServiceAddViewModel_Factory(Provider<ServiceAddRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceAddViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ServiceAddViewModel_Factory create(
      Provider<ServiceAddRepository> repositoryProvider) {
    return new ServiceAddViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code construct the view model from a repository it already holds, without going through
   * the provider.
   */
  public static ServiceAddViewModel newInstance(ServiceAddRepository repository) {
    return new ServiceAddViewModel(repository);
  }
}
