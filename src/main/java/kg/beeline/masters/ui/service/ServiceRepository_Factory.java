/*
 * Builds ServiceRepository instances from four providers: a MasterService and three DAOs for
 * specialities, services and cached services. get resolves each provider at the moment of the call
 * and passes the results, in constructor order, to newInstance. create is the static entry point
 * that assembles the factory from the providers. newInstance builds the repository directly from
 * values the caller already holds.
 */
package kg.beeline.masters.ui.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.ServiceCacheDao;
import kg.beeline.masters.db.ServiceDao;
import kg.beeline.masters.db.SpecialityDao;
import kg.beeline.masters.retrofit.MasterService;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<SpecialityDao> specsDaoProvider;

  private final Provider<ServiceDao> serviceDaoProvider;

  private final Provider<ServiceCacheDao> cachedServicesDaoProvider;

  public ServiceRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<SpecialityDao> specsDaoProvider, Provider<ServiceDao> serviceDaoProvider,
      Provider<ServiceCacheDao> cachedServicesDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.specsDaoProvider = specsDaoProvider;
    this.serviceDaoProvider = serviceDaoProvider;
    this.cachedServicesDaoProvider = cachedServicesDaoProvider;
  }

  /**
   * Nothing is cached here. Every call builds a new ServiceRepository from fresh provider lookups,
   * so any single-instance behaviour has to come from scoping applied around this factory.
   */
  @Override
  public ServiceRepository get() {
    return newInstance(masterServiceProvider.get(), specsDaoProvider.get(), serviceDaoProvider.get(), cachedServicesDaoProvider.get());
  }

  public static ServiceRepository_Factory create(
      Provider<MasterService> masterServiceProvider, Provider<SpecialityDao> specsDaoProvider,
      Provider<ServiceDao> serviceDaoProvider,
      Provider<ServiceCacheDao> cachedServicesDaoProvider) {
    return new ServiceRepository_Factory(masterServiceProvider, specsDaoProvider, serviceDaoProvider, cachedServicesDaoProvider);
  }

  public static ServiceRepository newInstance(MasterService masterService, SpecialityDao specsDao,
      ServiceDao serviceDao, ServiceCacheDao cachedServicesDao) {
    return new ServiceRepository(masterService, specsDao, serviceDao, cachedServicesDao);
  }
}
