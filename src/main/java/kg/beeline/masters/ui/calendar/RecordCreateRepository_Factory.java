/*
 * Supplies RecordCreateRepository objects from a RecordService, a RecordDao and a ServiceDao, each
 * held as a provider. get() resolves the three and passes them to newInstance, which invokes the
 * repository constructor. create builds a factory from the same providers.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.db.ServiceDao;
import kg.beeline.masters.retrofit.RecordService;

public final class RecordCreateRepository_Factory implements Factory<RecordCreateRepository> {
  private final Provider<RecordService> recordServiceProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<ServiceDao> serviceDaoProvider;

  public RecordCreateRepository_Factory(
      Provider<RecordService> recordServiceProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<ServiceDao> serviceDaoProvider) {
    this.recordServiceProvider = recordServiceProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.serviceDaoProvider = serviceDaoProvider;
  }

  @Override
  public RecordCreateRepository get() {
    // The providers are read once per call, in constructor-parameter order. Whether the service or
    // the DAOs are shared between repositories depends on their providers.
    return newInstance(recordServiceProvider.get(), recordDaoProvider.get(), serviceDaoProvider.get());
  }

  public static RecordCreateRepository_Factory create(
      Provider<RecordService> recordServiceProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<ServiceDao> serviceDaoProvider) {
    return new RecordCreateRepository_Factory(recordServiceProvider, recordDaoProvider, serviceDaoProvider);
  }

  public static RecordCreateRepository newInstance(RecordService recordService,
      RecordDao recordDao, ServiceDao serviceDao) {
    return new RecordCreateRepository(recordService, recordDao, serviceDao);
  }
}
