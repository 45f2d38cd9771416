/*
 * Produces BookingRepository objects for Dagger from providers of two remote services and the
 * booking data access object. get() draws one value from each provider and passes them in
 * constructor order to newInstance. Other wiring code can also call newInstance directly to build
 * a repository from ready objects.
 */
package kg.beeline.masters.ui.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.BookingDao;
import kg.beeline.masters.retrofit.MasterService;
import kg.beeline.masters.retrofit.StudioService;

public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<MasterService> masterServiceProvider;

  private final Provider<StudioService> studioServiceProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  public BookingRepository_Factory(Provider<MasterService> masterServiceProvider,
      Provider<StudioService> studioServiceProvider, Provider<BookingDao> bookingDaoProvider) {
    this.masterServiceProvider = masterServiceProvider;
    this.studioServiceProvider = studioServiceProvider;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  @Override
  public BookingRepository get() {
    // Providers are queried in the order master service, studio service, booking data access
    // object, matching the constructor's parameters; since the three types differ, a reordered
    // constructor would no longer compile against this call.
    return newInstance(masterServiceProvider.get(), studioServiceProvider.get(), bookingDaoProvider.get());
  }

  public static BookingRepository_Factory create(Provider<MasterService> masterServiceProvider,
      Provider<StudioService> studioServiceProvider, Provider<BookingDao> bookingDaoProvider) {
    return new BookingRepository_Factory(masterServiceProvider, studioServiceProvider, bookingDaoProvider);
  }

  public static BookingRepository newInstance(MasterService masterService,
      StudioService studioService, BookingDao bookingDao) {
    return new BookingRepository(masterService, studioService, bookingDao);
  }
}
