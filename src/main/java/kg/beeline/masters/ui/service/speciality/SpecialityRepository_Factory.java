/*
 * Creates SpecialityRepository objects from three providers: a MasterService, a SpecialityDao and
 * a ServiceDao. get resolves all three on each call, in the order the constructor takes them, and
 * hands them to newInstance. create assembles the factory from the providers for use in the graph.
 */
package kg.beeline.masters.ui.service.speciality;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.ServiceDao;
import kg.beeline.masters.db.SpecialityDao;
import kg.beeline.masters.retrofit.MasterService;

public final class SpecialityRepository_Factory implements Factory<SpecialityRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<SpecialityDao> specialityDaoProvider;

  private final Provider<ServiceDao> serviceDaoProvider;

  public SpecialityRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<SpecialityDao> specialityDaoProvider, Provider<ServiceDao> serviceDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.specialityDaoProvider = specialityDaoProvider;
    this.serviceDaoProvider = serviceDaoProvider;
  }

  /**
   * Each call yields a distinct repository and nothing is cached. Without scoping around this
   * factory, two view models built through it receive separate repositories.
   */
  @Override
  public SpecialityRepository get() {
    return newInstance(masterServiceProvider.get(), specialityDaoProvider.get(), serviceDaoProvider.get());
  }

  public static SpecialityRepository_Factory create(
      Provider<MasterService> masterServiceProvider,
      Provider<SpecialityDao> specialityDaoProvider, Provider<ServiceDao> serviceDaoProvider) {
    return new SpecialityRepository_Factory(masterServiceProvider, specialityDaoProvider, serviceDaoProvider);
  }

  public static SpecialityRepository newInstance(MasterService masterService,
      SpecialityDao specialityDao, ServiceDao serviceDao) {
    return new SpecialityRepository(masterService, specialityDao, serviceDao);
  }
}
