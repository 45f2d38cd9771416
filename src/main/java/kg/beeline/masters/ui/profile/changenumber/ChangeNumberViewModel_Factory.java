/*
 * Creates ChangeNumberViewModel objects from a ChangeNumberRepository fetched through a stored
 * Provider. get asks the provider for a repository and forwards it to newInstance, which runs the
 * view model constructor.
 */
package kg.beeline.masters.ui.profile.changenumber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNumberViewModel_Factory implements Factory<ChangeNumberViewModel> {
  private final Provider<ChangeNumberRepository> repositoryProvider;

  public ChangeNumberViewModel_Factory(Provider<ChangeNumberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeNumberViewModel get() {
    // Each call yields a new view model rather than a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeNumberViewModel_Factory create(
      Provider<ChangeNumberRepository> repositoryProvider) {
    return new ChangeNumberViewModel_Factory(repositoryProvider);
  }

  public static ChangeNumberViewModel newInstance(ChangeNumberRepository repository) {
    return new ChangeNumberViewModel(repository);
  }
}
