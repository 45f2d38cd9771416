package kg.beeline.masters.ui.profile.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a repository and wraps it in a new view model; whether the repository is
 * reused depends only on its provider's binding.
 */
public final class BecomeStudioViewModel_Factory implements Factory<BecomeStudioViewModel> {
  private final Provider<BecomeStudioRepo> repositoryProvider;

  public BecomeStudioViewModel_Factory(Provider<BecomeStudioRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BecomeStudioViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BecomeStudioViewModel_Factory create(
      Provider<BecomeStudioRepo> repositoryProvider) {
    return new BecomeStudioViewModel_Factory(repositoryProvider);
  }

  public static BecomeStudioViewModel newInstance(BecomeStudioRepo repository) {
    return new BecomeStudioViewModel(repository);
  }
}
