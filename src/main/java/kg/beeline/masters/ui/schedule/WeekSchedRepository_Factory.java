package kg.beeline.masters.ui.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.retrofit.MasterService;

/**
 * Each get() creates a new WeekSchedRepository, fetching the service and the DAO again from their
 * providers.
 */
public final class WeekSchedRepository_Factory implements Factory<WeekSchedRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  public WeekSchedRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
  }

  @Override
  public WeekSchedRepository get() {
    return newInstance(masterServiceProvider.get(), masterDaoProvider.get());
  }

  public static WeekSchedRepository_Factory create(
      Provider<MasterService> masterServiceProvider, Provider<MasterDao> masterDaoProvider) {
    return new WeekSchedRepository_Factory(masterServiceProvider, masterDaoProvider);
  }

  /**
   * Parameter order is service first, DAO second, matching the constructor and the one used by
   * ScheduleRepository.
   */
  public static WeekSchedRepository newInstance(MasterService masterService,
      MasterDao masterDao) {
    return new WeekSchedRepository(masterService, masterDao);
  }
}
