/*
 * Supplies WithdrawRepository objects built around a MasterService. The service is taken from the
 * held provider on each get() call and passed to newInstance.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.MasterService;

public final class WithdrawRepository_Factory implements Factory<WithdrawRepository> {
  private final Provider<MasterService> masterServiceProvider;

  public WithdrawRepository_Factory(Provider<MasterService> masterServiceProvider) {
    this.masterServiceProvider = masterServiceProvider;
  }

  @Override
  public WithdrawRepository get() {
    // Each call builds a new repository. The MasterService is shared only if its provider returns
    // the same object.
    return newInstance(masterServiceProvider.get());
  }

  public static WithdrawRepository_Factory create(Provider<MasterService> masterServiceProvider) {
    return new WithdrawRepository_Factory(masterServiceProvider);
  }

  public static WithdrawRepository newInstance(MasterService masterService) {
    return new WithdrawRepository(masterService);
  }
}
