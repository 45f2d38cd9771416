/*
 * Assembles a RecordInfoRepository from two DAOs (records and bookings) and two services (records
 * and masters), each supplied by its own provider. The get method resolves all four in constructor
 * order and passes them to newInstance, which calls the constructor, so every get returns a new
 * repository. The create method wraps four providers into a factory, while newInstance serves
 * callers that already hold the four dependencies.
 */
package kg.beeline.masters.dialogs.record.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.BookingDao;
import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.retrofit.MasterService;
import kg.beeline.masters.retrofit.RecordService;

public final class RecordInfoRepository_Factory implements Factory<RecordInfoRepository> {
  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  private final Provider<RecordService> recordServiceProvider;

  private final Provider<MasterService> masterServiceProvider;

  /**
   * Providers are only stored here; no dependency is resolved until get runs.
   */
  public RecordInfoRepository_Factory(Provider<RecordDao> recordDaoProvider,
      Provider<BookingDao> bookingDaoProvider, Provider<RecordService> recordServiceProvider,
      Provider<MasterService> masterServiceProvider) {
    this.recordDaoProvider = recordDaoProvider;
    this.bookingDaoProvider = bookingDaoProvider;
    this.recordServiceProvider = recordServiceProvider;
    this.masterServiceProvider = masterServiceProvider;
  }

  @Override
  public RecordInfoRepository get() {
    // All four providers are queried on every call, in the order recordDao, bookingDao,
    // recordService, masterService.
    return newInstance(recordDaoProvider.get(), bookingDaoProvider.get(), recordServiceProvider.get(), masterServiceProvider.get());
  }

  public static RecordInfoRepository_Factory create(Provider<RecordDao> recordDaoProvider,
      Provider<BookingDao> bookingDaoProvider, Provider<RecordService> recordServiceProvider,
      Provider<MasterService> masterServiceProvider) {
    return new RecordInfoRepository_Factory(recordDaoProvider, bookingDaoProvider, recordServiceProvider, masterServiceProvider);
  }

  public static RecordInfoRepository newInstance(RecordDao recordDao, BookingDao bookingDao,
      RecordService recordService, MasterService masterService) {
    // The argument order must match the RecordInfoRepository constructor; reordering either side
    // breaks compilation rather than silently misassigning, because all four types differ.
    return new RecordInfoRepository(recordDao, bookingDao, recordService, masterService);
  }
}
