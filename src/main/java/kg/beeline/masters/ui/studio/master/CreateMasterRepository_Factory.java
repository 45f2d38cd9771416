/*
 * Assembles CreateMasterRepository objects from three providers: one StudioMastersService and two
 * DAOs, MasterDao and UserDao. get() draws one value from each and passes them to newInstance,
 * which runs the constructor. create builds a factory around given providers, while newInstance
 * serves callers that already hold all three dependencies.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.retrofit.StudioMastersService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMasterRepository_Factory implements Factory<CreateMasterRepository> {
  private final Provider<StudioMastersService> studioMastersServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  public CreateMasterRepository_Factory(
      Provider<StudioMastersService> studioMastersServiceProvider,
      Provider<MasterDao> masterDaoProvider, Provider<UserDao> userDaoProvider) {
    this.studioMastersServiceProvider = studioMastersServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public CreateMasterRepository get() {
    // Dependencies are drawn in constructor order: service, then MasterDao, then UserDao. Java
    // evaluates arguments left to right, so a provider that throws stops construction before the
    // later providers are asked.
    return newInstance(studioMastersServiceProvider.get(), masterDaoProvider.get(), userDaoProvider.get());
  }

  public static CreateMasterRepository_Factory create(
      Provider<StudioMastersService> studioMastersServiceProvider,
      Provider<MasterDao> masterDaoProvider, Provider<UserDao> userDaoProvider) {
    return new CreateMasterRepository_Factory(studioMastersServiceProvider, masterDaoProvider, userDaoProvider);
  }

  public static CreateMasterRepository newInstance(StudioMastersService studioMastersService,
      MasterDao masterDao, UserDao userDao) {
    return new CreateMasterRepository(studioMastersService, masterDao, userDao);
  }
}
