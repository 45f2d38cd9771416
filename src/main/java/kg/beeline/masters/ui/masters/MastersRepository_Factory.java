/*
 * Builds MastersRepository objects from a StudioMastersService and a StudioMasterDao. The
 * constructor and create only keep the two Providers. get asks each provider for a value and
 * passes both to newInstance, which calls the repository constructor, so the dependencies are
 * resolved only when a repository is requested.
 */
package kg.beeline.masters.ui.masters;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.StudioMasterDao;
import kg.beeline.masters.retrofit.StudioMastersService;

public final class MastersRepository_Factory implements Factory<MastersRepository> {
  private final Provider<StudioMastersService> studioMasterServiceProvider;

  private final Provider<StudioMasterDao> studioMasterDaoProvider;

  public MastersRepository_Factory(Provider<StudioMastersService> studioMasterServiceProvider,
      Provider<StudioMasterDao> studioMasterDaoProvider) {
    this.studioMasterServiceProvider = studioMasterServiceProvider;
    this.studioMasterDaoProvider = studioMasterDaoProvider;
  }

  @Override
  public MastersRepository get() {
    // The service is fetched before the DAO, matching the order of the constructor's parameters.
    return newInstance(studioMasterServiceProvider.get(), studioMasterDaoProvider.get());
  }

  public static MastersRepository_Factory create(
      Provider<StudioMastersService> studioMasterServiceProvider,
      Provider<StudioMasterDao> studioMasterDaoProvider) {
    return new MastersRepository_Factory(studioMasterServiceProvider, studioMasterDaoProvider);
  }

  public static MastersRepository newInstance(StudioMastersService studioMasterService,
      StudioMasterDao studioMasterDao) {
    return new MastersRepository(studioMasterService, studioMasterDao);
  }
}
