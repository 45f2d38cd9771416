package kg.beeline.masters.ui.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.retrofit.MasterService;

/**
 * Each get() creates a new ScheduleRepository, fetching the service and the DAO again from their
 * providers.
 */
public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  public ScheduleRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
  }

  @Override
  public ScheduleRepository get() {
    return newInstance(masterServiceProvider.get(), masterDaoProvider.get());
  }

  public static ScheduleRepository_Factory create(
      Provider<MasterService> masterServiceProvider, Provider<MasterDao> masterDaoProvider) {
    return new ScheduleRepository_Factory(masterServiceProvider, masterDaoProvider);
  }

  /**
   * Parameter order is service first, DAO second, matching the constructor. WeekSchedRepository
   * takes the same two arguments in the same order.
   */
  public static ScheduleRepository newInstance(MasterService masterService,
      MasterDao masterDao) {
    return new ScheduleRepository(masterService, masterDao);
  }
}
