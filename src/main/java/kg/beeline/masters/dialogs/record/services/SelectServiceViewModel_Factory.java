/*
 * Creates a SelectServiceViewModel around a SelectServiceRepository pulled from the stored
 * provider. Each get call resolves the repository and constructs a new view model through
 * newInstance.
 */
package kg.beeline.masters.dialogs.record.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectServiceViewModel_Factory implements Factory<SelectServiceViewModel> {
  private final Provider<SelectServiceRepository> repositoryProvider;

  public SelectServiceViewModel_Factory(Provider<SelectServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectServiceViewModel get() {
    // When the provider is SelectServiceRepository_Factory, each view model receives its own new
    // repository, because that factory builds one per get.
    return newInstance(repositoryProvider.get());
  }

  public static SelectServiceViewModel_Factory create(
      Provider<SelectServiceRepository> repositoryProvider) {
    return new SelectServiceViewModel_Factory(repositoryProvider);
  }

  public static SelectServiceViewModel newInstance(SelectServiceRepository repository) {
    return new SelectServiceViewModel(repository);
  }
}
