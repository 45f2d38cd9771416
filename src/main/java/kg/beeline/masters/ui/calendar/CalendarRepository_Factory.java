/*
 * Builds CalendarRepository objects for Dagger from five dependencies: RecordService,
 * MasterService, RecordDao, StudioDao and BookingDao. A provider for each is kept from
 * construction. Each get() call asks every provider for one value and hands all five to
 * newInstance, which calls the repository constructor. The static create method wraps the same
 * providers in a new factory. newInstance can also be called on its own when the dependencies are
 * already at hand.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.BookingDao;
import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.retrofit.MasterService;
import kg.beeline.masters.retrofit.RecordService;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<RecordService> recordServiceProvider;

  private final Provider<MasterService> masterServiceProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<StudioDao> studioDaoProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  public CalendarRepository_Factory(
      Provider<RecordService> recordServiceProvider,
      Provider<MasterService> masterServiceProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<StudioDao> studioDaoProvider,
      Provider<BookingDao> bookingDaoProvider) {
    this.recordServiceProvider = recordServiceProvider;
    this.masterServiceProvider = masterServiceProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.studioDaoProvider = studioDaoProvider;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  @Override
  public CalendarRepository get() {
    // The providers are read in constructor-parameter order on every call. Each provider, not this
    // factory, decides whether it returns a fresh or a shared object. If one throws, no repository
    // is built.
    return newInstance(recordServiceProvider.get(), masterServiceProvider.get(), recordDaoProvider.get(), studioDaoProvider.get(), bookingDaoProvider.get());
  }

  public static CalendarRepository_Factory create(
      Provider<RecordService> recordServiceProvider,
      Provider<MasterService> masterServiceProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<StudioDao> studioDaoProvider,
      Provider<BookingDao> bookingDaoProvider) {
    return new CalendarRepository_Factory(recordServiceProvider, masterServiceProvider, recordDaoProvider, studioDaoProvider, bookingDaoProvider);
  }

  /**
   * The arguments are passed through unchanged and without null checks, so their order must match
   * the CalendarRepository constructor exactly.
   */
  public static CalendarRepository newInstance(RecordService recordService,
      MasterService masterService, RecordDao recordDao, StudioDao studioDao, BookingDao bookingDao) {
    return new CalendarRepository(recordService, masterService, recordDao, studioDao, bookingDao);
  }
}
