/*
 * Makes WithdrawViewModel objects. Each get() call takes a WithdrawRepository from the held
 * provider and wraps it in a new view model through newInstance.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<WithdrawRepository> repositoryProvider;

  public WithdrawViewModel_Factory(Provider<WithdrawRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // The repository is fetched again on every call. Whether it is shared is up to its provider.
    return newInstance(repositoryProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider<WithdrawRepository> repositoryProvider) {
    return new WithdrawViewModel_Factory(repositoryProvider);
  }

  public static WithdrawViewModel newInstance(WithdrawRepository repository) {
    return new WithdrawViewModel(repository);
  }
}
