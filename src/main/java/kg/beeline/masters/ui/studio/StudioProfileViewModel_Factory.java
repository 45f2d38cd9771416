/*
 * Supplies StudioProfileViewModel objects. get fetches a StudioProfileRepository from the held
 * provider and constructs a view model around it.
 */
package kg.beeline.masters.ui.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioProfileViewModel_Factory implements Factory<StudioProfileViewModel> {
  private final Provider<StudioProfileRepository> repositoryProvider;

  public StudioProfileViewModel_Factory(Provider<StudioProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudioProfileViewModel get() {
    // Each call returns a new view model; sharing one instance is left to the caller.
    return newInstance(repositoryProvider.get());
  }

  public static StudioProfileViewModel_Factory create(
      Provider<StudioProfileRepository> repositoryProvider) {
    return new StudioProfileViewModel_Factory(repositoryProvider);
  }

  public static StudioProfileViewModel newInstance(StudioProfileRepository repository) {
    return new StudioProfileViewModel(repository);
  }
}
