/*
 * Makes CalendarViewModel objects by taking one CalendarRepository from the held provider on each
 * get() call and passing it to the view model constructor through newInstance.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public CalendarViewModel_Factory(Provider<CalendarRepository> calendarRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    // A new view model is built on every call. Only the repository can be shared, depending on its
    // provider.
    return newInstance(calendarRepositoryProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new CalendarViewModel_Factory(calendarRepositoryProvider);
  }

  public static CalendarViewModel newInstance(CalendarRepository calendarRepository) {
    return new CalendarViewModel(calendarRepository);
  }
}
