/*
 * Builds SelectServiceRepository instances from a ServiceDao and a SpecialityDao, each obtained
 * from its own provider. The get method resolves both DAOs and calls newInstance, so each call
 * yields a new repository. The create method pairs two providers into a factory, and newInstance
 * is for callers that already have both DAOs.
 */
package kg.beeline.masters.dialogs.record.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.ServiceDao;
import kg.beeline.masters.db.SpecialityDao;

public final class SelectServiceRepository_Factory implements Factory<SelectServiceRepository> {
  private final Provider<ServiceDao> serviceDaoProvider;

  private final Provider<SpecialityDao> specialityDaoProvider;

  public SelectServiceRepository_Factory(Provider<ServiceDao> serviceDaoProvider,
      Provider<SpecialityDao> specialityDaoProvider) {
    this.serviceDaoProvider = serviceDaoProvider;
    this.specialityDaoProvider = specialityDaoProvider;
  }

  @Override
  public SelectServiceRepository get() {
    // The service DAO is fetched before the speciality DAO, following the constructor's parameter
    // order.
    return newInstance(serviceDaoProvider.get(), specialityDaoProvider.get());
  }

  public static SelectServiceRepository_Factory create(Provider<ServiceDao> serviceDaoProvider,
      Provider<SpecialityDao> specialityDaoProvider) {
    return new SelectServiceRepository_Factory(serviceDaoProvider, specialityDaoProvider);
  }

  public static SelectServiceRepository newInstance(ServiceDao serviceDao,
      SpecialityDao specialityDao) {
    // The parameter order here must track the SelectServiceRepository constructor.
    return new SelectServiceRepository(serviceDao, specialityDao);
  }
}
