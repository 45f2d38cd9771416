/*
 * Builds FinanceRepository objects for Dagger by taking a MasterService from its provider and
 * passing it to the repository constructor.
 */
package kg.beeline.masters.ui.finance;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.MasterService;

public final class FinanceRepository_Factory implements Factory<FinanceRepository> {
  private final Provider<MasterService> masterServiceProvider;

  public FinanceRepository_Factory(Provider<MasterService> masterServiceProvider) {
    this.masterServiceProvider = masterServiceProvider;
  }

  @Override
  public FinanceRepository get() {
    // Each get() creates a new repository and asks the provider for the service again.
    return newInstance(masterServiceProvider.get());
  }

  public static FinanceRepository_Factory create(Provider<MasterService> masterServiceProvider) {
    return new FinanceRepository_Factory(masterServiceProvider);
  }

  public static FinanceRepository newInstance(MasterService masterService) {
    return new FinanceRepository(masterService);
  }
}
