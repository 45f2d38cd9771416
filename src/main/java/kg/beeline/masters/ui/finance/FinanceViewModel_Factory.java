/*
 * Builds FinanceViewModel objects for Dagger from a FinanceRepository supplied by a provider.
 */
package kg.beeline.masters.ui.finance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinanceViewModel_Factory implements Factory<FinanceViewModel> {
  private final Provider<FinanceRepository> repositoryProvider;

  public FinanceViewModel_Factory(Provider<FinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinanceViewModel get() {
    // Each call creates a new view model and fetches the repository anew, so a shared repository
    // requires a scoped provider.
    return newInstance(repositoryProvider.get());
  }

  public static FinanceViewModel_Factory create(
      Provider<FinanceRepository> repositoryProvider) {
    return new FinanceViewModel_Factory(repositoryProvider);
  }

  public static FinanceViewModel newInstance(FinanceRepository repository) {
    return new FinanceViewModel(repository);
  }
}
