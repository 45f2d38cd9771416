/*
 * Builds RecordFcmRepository objects for Dagger from a RecordDao and a RecordService. get() pulls
 * one of each from the providers and passes them to newInstance, which callers can also use with
 * values they already hold.
 */
package kg.beeline.masters.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.retrofit.RecordService;

public final class RecordFcmRepository_Factory implements Factory<RecordFcmRepository> {
  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<RecordService> recordServiceProvider;

  public RecordFcmRepository_Factory(
      Provider<RecordDao> recordDaoProvider,
      Provider<RecordService> recordServiceProvider) {
    this.recordDaoProvider = recordDaoProvider;
    this.recordServiceProvider = recordServiceProvider;
  }

  @Override
  public RecordFcmRepository get() {
    // Arguments go in constructor order, DAO then service; this factory keeps no cache, so each
    // call constructs a new repository.
    return newInstance(recordDaoProvider.get(), recordServiceProvider.get());
  }

  public static RecordFcmRepository_Factory create(
      Provider<RecordDao> recordDaoProvider,
      Provider<RecordService> recordServiceProvider) {
    return new RecordFcmRepository_Factory(recordDaoProvider, recordServiceProvider);
  }

  public static RecordFcmRepository newInstance(RecordDao recordDao,
      RecordService recordService) {
    return new RecordFcmRepository(recordDao, recordService);
  }
}
