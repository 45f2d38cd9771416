/*
 * Creates ProfileEditRepository objects from a MasterService and a MasterDao. Providers for both
 * are stored by the constructor or create. get fetches one of each and passes them to newInstance,
 * which calls the repository constructor with the service first and the DAO second.
 */
package kg.beeline.masters.ui.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.retrofit.MasterService;

public final class ProfileEditRepository_Factory implements Factory<ProfileEditRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<MasterDao> masterDaoProvider;

  public ProfileEditRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<MasterDao> masterDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.masterDaoProvider = masterDaoProvider;
  }

  @Override
  public ProfileEditRepository get() {
    // Both providers are asked again on every call, so each call returns a new repository.
    return newInstance(masterServiceProvider.get(), masterDaoProvider.get());
  }

  public static ProfileEditRepository_Factory create(
      Provider<MasterService> masterServiceProvider, Provider<MasterDao> masterDaoProvider) {
    return new ProfileEditRepository_Factory(masterServiceProvider, masterDaoProvider);
  }

  public static ProfileEditRepository newInstance(MasterService masterService,
      MasterDao masterDao) {
    return new ProfileEditRepository(masterService, masterDao);
  }
}
