/*
 * Supplies RecordTransferRepo objects from a RecordService, a RecordDao and a ServiceDao. These
 * are the same three dependency types that RecordCreateRepository takes. get() resolves each
 * provider and passes the results to newInstance, which calls the repository constructor.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.db.ServiceDao;
import kg.beeline.masters.retrofit.RecordService;

public final class RecordTransferRepo_Factory implements Factory<RecordTransferRepo> {
  private final Provider<RecordService> recordServiceProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<ServiceDao> serviceDaoProvider;

  public RecordTransferRepo_Factory(
      Provider<RecordService> recordServiceProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<ServiceDao> serviceDaoProvider) {
    this.recordServiceProvider = recordServiceProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.serviceDaoProvider = serviceDaoProvider;
  }

  @Override
  public RecordTransferRepo get() {
    // The providers are resolved in constructor-parameter order on every call. A provider that
    // throws prevents the repository from being built.
    return newInstance(recordServiceProvider.get(), recordDaoProvider.get(), serviceDaoProvider.get());
  }

  public static RecordTransferRepo_Factory create(
      Provider<RecordService> recordServiceProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<ServiceDao> serviceDaoProvider) {
    return new RecordTransferRepo_Factory(recordServiceProvider, recordDaoProvider, serviceDaoProvider);
  }

  public static RecordTransferRepo newInstance(RecordService recordService, RecordDao recordDao,
      ServiceDao serviceDao) {
    return new RecordTransferRepo(recordService, recordDao, serviceDao);
  }
}
