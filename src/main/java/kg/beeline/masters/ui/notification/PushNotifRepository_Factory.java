/*
 * Creates PushNotifRepository objects from a PushSettingsService and a MasterDao. Both arrive as
 * Providers stored in final fields; get reads one value from each and hands them to newInstance,
 * which calls the constructor.
 */
package kg.beeline.masters.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.retrofit.PushSettingsService;

public final class PushNotifRepository_Factory implements Factory<PushNotifRepository> {
  private final Provider<PushSettingsService> pushSettingsServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  public PushNotifRepository_Factory(Provider<PushSettingsService> pushSettingsServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    this.pushSettingsServiceProvider = pushSettingsServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
  }

  @Override
  public PushNotifRepository get() {
    // The dependencies are resolved here rather than in the constructor, so separate get calls may
    // see different objects if the Providers return new ones.
    return newInstance(pushSettingsServiceProvider.get(), masterDaoProvider.get());
  }

  public static PushNotifRepository_Factory create(
      Provider<PushSettingsService> pushSettingsServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    return new PushNotifRepository_Factory(pushSettingsServiceProvider, masterDaoProvider);
  }

  public static PushNotifRepository newInstance(PushSettingsService pushSettingsService,
      MasterDao masterDao) {
    return new PushNotifRepository(pushSettingsService, masterDao);
  }
}
