package kg.beeline.masters.ui.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a ScheduleRepository and returns a new view model; repository sharing depends
 * on that provider's binding.
 */
public final class DayTimeViewModel_Factory implements Factory<DayTimeViewModel> {
  private final Provider<ScheduleRepository> repositoryProvider;

  public DayTimeViewModel_Factory(Provider<ScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayTimeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DayTimeViewModel_Factory create(
      Provider<ScheduleRepository> repositoryProvider) {
    return new DayTimeViewModel_Factory(repositoryProvider);
  }

  public static DayTimeViewModel newInstance(ScheduleRepository repository) {
    return new DayTimeViewModel(repository);
  }
}
