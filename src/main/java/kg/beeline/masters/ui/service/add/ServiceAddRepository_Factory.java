/*
 * Produces ServiceAddRepository objects from a MasterService provider and a ServiceCacheDao
 * provider. get resolves both providers at the moment of each call and forwards them to
 * newInstance, which calls the repository constructor directly. create builds the factory from the
 * two providers.
 */
package kg.beeline.masters.ui.service.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.ServiceCacheDao;
import kg.beeline.masters.retrofit.MasterService;

public final class ServiceAddRepository_Factory implements Factory<ServiceAddRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<ServiceCacheDao> serviceCacheDaoProvider;

  public ServiceAddRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<ServiceCacheDao> serviceCacheDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.serviceCacheDaoProvider = serviceCacheDaoProvider;
  }

  /**
   * Both providers are queried on every call and a new repository is returned each time. Whether
   * repositories are shared therefore depends on how this factory is scoped.
   */
  @Override
  public ServiceAddRepository get() {
    return newInstance(masterServiceProvider.get(), serviceCacheDaoProvider.get());
  }

  public static ServiceAddRepository_Factory create(
      Provider<MasterService> masterServiceProvider,
      Provider<ServiceCacheDao> serviceCacheDaoProvider) {
    return new ServiceAddRepository_Factory(masterServiceProvider, serviceCacheDaoProvider);
  }

  public static ServiceAddRepository newInstance(MasterService masterService,
      ServiceCacheDao serviceCacheDao) {
    return new ServiceAddRepository(masterService, serviceCacheDao);
  }
}
