/*
 * Creates RestorePwdViewModel instances, each given a RestorePwdRepository taken from the stored
 * provider when get runs; create and newInstance offer the provider-based and direct paths.
 */
package kg.beeline.masters.ui.welcome.password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePwdViewModel_Factory implements Factory<RestorePwdViewModel> {
  private final Provider<RestorePwdRepository> repositoryProvider;

  public RestorePwdViewModel_Factory(Provider<RestorePwdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestorePwdViewModel get() {
    // The repository provider is read on each call, so view models share a repository only if that
    // binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RestorePwdViewModel_Factory create(
      Provider<RestorePwdRepository> repositoryProvider) {
    return new RestorePwdViewModel_Factory(repositoryProvider);
  }

  public static RestorePwdViewModel newInstance(RestorePwdRepository repository) {
    return new RestorePwdViewModel(repository);
  }
}
