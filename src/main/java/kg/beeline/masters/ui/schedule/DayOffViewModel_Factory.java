package kg.beeline.masters.ui.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.utils.calendar.CalendarUtils;

/**
 * Each get() returns a new DayOffViewModel, fetching the calendar utilities and the repository
 * again from their providers.
 */
public final class DayOffViewModel_Factory implements Factory<DayOffViewModel> {
  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<ScheduleRepository> repositoryProvider;

  public DayOffViewModel_Factory(Provider<CalendarUtils> calendarUtilsProvider,
      Provider<ScheduleRepository> repositoryProvider) {
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayOffViewModel get() {
    return newInstance(calendarUtilsProvider.get(), repositoryProvider.get());
  }

  public static DayOffViewModel_Factory create(Provider<CalendarUtils> calendarUtilsProvider,
      Provider<ScheduleRepository> repositoryProvider) {
    return new DayOffViewModel_Factory(calendarUtilsProvider, repositoryProvider);
  }

  /**
   * Argument order follows the constructor: calendar utilities first, repository second.
   */
  public static DayOffViewModel newInstance(CalendarUtils calendarUtils,
      ScheduleRepository repository) {
    return new DayOffViewModel(calendarUtils, repository);
  }
}
