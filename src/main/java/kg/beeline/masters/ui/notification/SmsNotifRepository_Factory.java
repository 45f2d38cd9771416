/*
 * Builds SmsNotifRepository objects from a MasterService and a MasterDao. The Providers are kept
 * in final fields; get draws one value from each, the service first, and passes them to
 * newInstance, which calls the repository constructor.
 */
package kg.beeline.masters.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.retrofit.MasterService;

public final class SmsNotifRepository_Factory implements Factory<SmsNotifRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  public SmsNotifRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
  }

  @Override
  public SmsNotifRepository get() {
    return newInstance(masterServiceProvider.get(), masterDaoProvider.get());
  }

  public static SmsNotifRepository_Factory create(
      Provider<MasterService> masterServiceProvider, Provider<MasterDao> masterDaoProvider) {
    return new SmsNotifRepository_Factory(masterServiceProvider, masterDaoProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding both objects can skip the
   * Providers.
   */
  public static SmsNotifRepository newInstance(MasterService masterService, MasterDao masterDao) {
    return new SmsNotifRepository(masterService, masterDao);
  }
}
