/*
 * Builds MasterInfoRepository objects from four dependencies: a StudioMastersService, a
 * StudioMasterDao, a UserService and a MasterDao. Each dependency arrives as a Provider held in a
 * final field. The constructor and create only store the providers, so no dependency is resolved
 * until get pulls one value from each and passes them to newInstance, which calls the repository
 * constructor.
 */
package kg.beeline.masters.ui.masters;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.StudioMasterDao;
import kg.beeline.masters.retrofit.StudioMastersService;
import kg.beeline.masters.retrofit.UserService;

public final class MasterInfoRepository_Factory implements Factory<MasterInfoRepository> {
  private final Provider<StudioMastersService> studioMastersServiceProvider;

  private final Provider<StudioMasterDao> studioMasterDaoProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  public MasterInfoRepository_Factory(
      Provider<StudioMastersService> studioMastersServiceProvider,
      Provider<StudioMasterDao> studioMasterDaoProvider,
      Provider<UserService> userServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    this.studioMastersServiceProvider = studioMastersServiceProvider;
    this.studioMasterDaoProvider = studioMasterDaoProvider;
    this.userServiceProvider = userServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
  }

  @Override
  public MasterInfoRepository get() {
    // The providers are read in the constructor's argument order on every call. Whether a call
    // gets new or shared objects depends on the Providers passed in, not on this class.
    return newInstance(
        studioMastersServiceProvider.get(),
        studioMasterDaoProvider.get(),
        userServiceProvider.get(),
        masterDaoProvider.get());
  }

  public static MasterInfoRepository_Factory create(
      Provider<StudioMastersService> studioMastersServiceProvider,
      Provider<StudioMasterDao> studioMasterDaoProvider,
      Provider<UserService> userServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    return new MasterInfoRepository_Factory(
        studioMastersServiceProvider,
        studioMasterDaoProvider,
        userServiceProvider,
        masterDaoProvider);
  }

  /**
   * Usable without any Provider when all four dependencies are already at hand.
   */
  public static MasterInfoRepository newInstance(StudioMastersService studioMastersService,
      StudioMasterDao studioMasterDao, UserService userService, MasterDao masterDao) {
    return new MasterInfoRepository(
        studioMastersService, studioMasterDao, userService, masterDao);
  }
}
