/*
 * Builds StudioProfileRepository instances from a StudioService and a StudioDao. get resolves both
 * providers and passes the results to newInstance, which calls the constructor. The static create
 * and newInstance serve callers that hold providers or concrete objects.
 */
package kg.beeline.masters.ui.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.retrofit.StudioService;

public final class StudioProfileRepository_Factory implements Factory<StudioProfileRepository> {
  private final Provider<StudioService> studioServiceProvider;

  private final Provider<StudioDao> studioDaoProvider;

  public StudioProfileRepository_Factory(
      Provider<StudioService> studioServiceProvider, Provider<StudioDao> studioDaoProvider) {
    this.studioServiceProvider = studioServiceProvider;
    this.studioDaoProvider = studioDaoProvider;
  }

  @Override
  public StudioProfileRepository get() {
    // The service is fetched before the DAO, matching the constructor's parameter order. Nothing
    // is cached, so each call builds a new repository.
    return newInstance(studioServiceProvider.get(), studioDaoProvider.get());
  }

  public static StudioProfileRepository_Factory create(
      Provider<StudioService> studioServiceProvider, Provider<StudioDao> studioDaoProvider) {
    return new StudioProfileRepository_Factory(studioServiceProvider, studioDaoProvider);
  }

  public static StudioProfileRepository newInstance(
      StudioService studioService, StudioDao studioDao) {
    return new StudioProfileRepository(studioService, studioDao);
  }
}
