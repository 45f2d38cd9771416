/*
 * Builds a BookingViewModel for Dagger by taking a BookingRepository from the provider on each
 * get() and passing it to the constructor through newInstance.
 */
package kg.beeline.masters.ui.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  private final Provider<BookingRepository> repositoryProvider;

  public BookingViewModel_Factory(Provider<BookingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BookingViewModel_Factory create(Provider<BookingRepository> repositoryProvider) {
    // create only wraps the provider; nothing is built until get() runs.
    return new BookingViewModel_Factory(repositoryProvider);
  }

  public static BookingViewModel newInstance(BookingRepository repository) {
    return new BookingViewModel(repository);
  }
}
