/*
 * Creates ChangeNumberRepository objects from a UserService, a MasterDao and a StudioDao. Three
 * providers are stored by the constructor or create. get pulls one value from each, in the order
 * service, master DAO, studio DAO, and passes them to newInstance, which calls the repository
 * constructor in that same order.
 */
package kg.beeline.masters.ui.profile.changenumber;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.retrofit.UserService;

public final class ChangeNumberRepository_Factory implements Factory<ChangeNumberRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  private final Provider<StudioDao> studioDaoProvider;

  public ChangeNumberRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<MasterDao> masterDaoProvider, Provider<StudioDao> studioDaoProvider) {
    this.userServiceProvider = userServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
    this.studioDaoProvider = studioDaoProvider;
  }

  @Override
  public ChangeNumberRepository get() {
    // No caching: each call queries all three providers and returns a new repository.
    return newInstance(userServiceProvider.get(), masterDaoProvider.get(), studioDaoProvider.get());
  }

  public static ChangeNumberRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<MasterDao> masterDaoProvider, Provider<StudioDao> studioDaoProvider) {
    return new ChangeNumberRepository_Factory(userServiceProvider, masterDaoProvider, studioDaoProvider);
  }

  public static ChangeNumberRepository newInstance(UserService userService, MasterDao masterDao,
      StudioDao studioDao) {
    // Argument order must match the repository constructor's parameter order.
    return new ChangeNumberRepository(userService, masterDao, studioDao);
  }
}
