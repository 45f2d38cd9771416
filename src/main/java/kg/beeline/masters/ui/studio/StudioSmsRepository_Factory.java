/*
 * Produces StudioSmsRepository instances. get resolves a StudioService and a StudioDao from their
 * providers and hands both to newInstance, which calls the constructor. create wraps a pair of
 * providers, and newInstance accepts ready objects.
 */
package kg.beeline.masters.ui.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.retrofit.StudioService;

public final class StudioSmsRepository_Factory implements Factory<StudioSmsRepository> {
  private final Provider<StudioService> studioServiceProvider;

  private final Provider<StudioDao> studioDaoProvider;

  public StudioSmsRepository_Factory(
      Provider<StudioService> studioServiceProvider, Provider<StudioDao> studioDaoProvider) {
    this.studioServiceProvider = studioServiceProvider;
    this.studioDaoProvider = studioDaoProvider;
  }

  @Override
  public StudioSmsRepository get() {
    // Argument order follows the constructor: service first, then DAO. Every get builds a fresh
    // repository unless the caller caches it.
    return newInstance(studioServiceProvider.get(), studioDaoProvider.get());
  }

  public static StudioSmsRepository_Factory create(
      Provider<StudioService> studioServiceProvider, Provider<StudioDao> studioDaoProvider) {
    return new StudioSmsRepository_Factory(studioServiceProvider, studioDaoProvider);
  }

  public static StudioSmsRepository newInstance(
      StudioService studioService, StudioDao studioDao) {
    return new StudioSmsRepository(studioService, studioDao);
  }
}
