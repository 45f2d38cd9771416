/*
 * Creates CashbackRepository objects from a MasterService and a MasterDao. The constructor or the
 * static create stores one provider for each, and get asks both providers for a value. It passes
 * them to newInstance, which calls the repository constructor with the service first and the DAO
 * second.
 */
package kg.beeline.masters.ui.profile.cashback;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.retrofit.MasterService;

public final class CashbackRepository_Factory implements Factory<CashbackRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  public CashbackRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
  }

  @Override
  public CashbackRepository get() {
    // Every call builds a fresh repository; nothing is cached here.
    return newInstance(masterServiceProvider.get(), masterDaoProvider.get());
  }

  public static CashbackRepository_Factory create(Provider<MasterService> masterServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    return new CashbackRepository_Factory(masterServiceProvider, masterDaoProvider);
  }

  public static CashbackRepository newInstance(MasterService masterService, MasterDao masterDao) {
    return new CashbackRepository(masterService, masterDao);
  }
}
