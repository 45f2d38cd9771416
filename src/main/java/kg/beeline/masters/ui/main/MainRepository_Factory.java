/*
 * Builds MainRepository objects for Dagger from nine dependencies: six DAOs (user, master, studio,
 * speciality, config, profile) and three Retrofit services (user, studio, app). The constructor
 * stores one provider for each dependency. get() asks every provider for a value and passes all
 * nine to newInstance, which calls the repository constructor. create wraps existing providers;
 * newInstance is for callers that already hold the values.
 */
package kg.beeline.masters.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.ConfigDao;
import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.db.SpecialityDao;
import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.retrofit.AppService;
import kg.beeline.masters.retrofit.StudioService;
import kg.beeline.masters.retrofit.UserService;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<MasterDao> masterDaoProvider;

  private final Provider<StudioDao> studioDaoProvider;

  private final Provider<SpecialityDao> specialityDaoProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<StudioService> studioServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  /**
   * The order interleaves types: config and profile DAOs come after the three services. Because
   * all nine types differ, a wrong position in get() or newInstance fails to compile instead of
   * swapping dependencies.
   */
  public MainRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<MasterDao> masterDaoProvider, Provider<StudioDao> studioDaoProvider,
      Provider<SpecialityDao> specialityDaoProvider, Provider<UserService> userServiceProvider,
      Provider<StudioService> studioServiceProvider, Provider<AppService> appServiceProvider,
      Provider<ConfigDao> configDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.masterDaoProvider = masterDaoProvider;
    this.studioDaoProvider = studioDaoProvider;
    this.specialityDaoProvider = specialityDaoProvider;
    this.userServiceProvider = userServiceProvider;
    this.studioServiceProvider = studioServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.configDaoProvider = configDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public MainRepository get() {
    // Arguments are evaluated left to right, so providers are queried in this order. Each get()
    // can produce fresh DAOs and services unless the providers are scoped.
    return newInstance(userDaoProvider.get(), masterDaoProvider.get(), studioDaoProvider.get(), specialityDaoProvider.get(), userServiceProvider.get(), studioServiceProvider.get(), appServiceProvider.get(), configDaoProvider.get(), profileDaoProvider.get());
  }

  public static MainRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<MasterDao> masterDaoProvider, Provider<StudioDao> studioDaoProvider,
      Provider<SpecialityDao> specialityDaoProvider, Provider<UserService> userServiceProvider,
      Provider<StudioService> studioServiceProvider, Provider<AppService> appServiceProvider,
      Provider<ConfigDao> configDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    return new MainRepository_Factory(userDaoProvider, masterDaoProvider, studioDaoProvider, specialityDaoProvider, userServiceProvider, studioServiceProvider, appServiceProvider, configDaoProvider, profileDaoProvider);
  }

  /**
   * Used by get() and by any caller with ready values. It checks nothing and passes the arguments
   * through in the same order.
   */
  public static MainRepository newInstance(UserDao userDao, MasterDao masterDao,
      StudioDao studioDao, SpecialityDao specialityDao, UserService userService,
      StudioService studioService, AppService appService, ConfigDao configDao,
      ProfileDao profileDao) {
    return new MainRepository(userDao, masterDao, studioDao, specialityDao, userService, studioService, appService, configDao, profileDao);
  }
}
