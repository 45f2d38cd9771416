/*
 * Produces a MastersViewModel whose only dependency is a MastersRepository; get pulls the
 * repository from the held Provider, and newInstance passes it to the constructor.
 */
package kg.beeline.masters.ui.masters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MastersViewModel_Factory implements Factory<MastersViewModel> {
  private final Provider<MastersRepository> repositoryProvider;

  public MastersViewModel_Factory(Provider<MastersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MastersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MastersViewModel_Factory create(
      Provider<MastersRepository> repositoryProvider) {
    return new MastersViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository and need no Provider.
   */
  public static MastersViewModel newInstance(MastersRepository repository) {
    return new MastersViewModel(repository);
  }
}
