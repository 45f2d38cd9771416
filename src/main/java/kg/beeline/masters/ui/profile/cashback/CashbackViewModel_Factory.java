/*
 * Creates CashbackViewModel objects from a CashbackRepository supplied by a stored Provider. get
 * fetches the repository and hands it to newInstance, which runs the view model constructor.
 */
package kg.beeline.masters.ui.profile.cashback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackViewModel_Factory implements Factory<CashbackViewModel> {
  private final Provider<CashbackRepository> repositoryProvider;

  public CashbackViewModel_Factory(Provider<CashbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashbackViewModel get() {
    // A new view model is built on each call; nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static CashbackViewModel_Factory create(
      Provider<CashbackRepository> repositoryProvider) {
    return new CashbackViewModel_Factory(repositoryProvider);
  }

  public static CashbackViewModel newInstance(CashbackRepository repository) {
    return new CashbackViewModel(repository);
  }
}
