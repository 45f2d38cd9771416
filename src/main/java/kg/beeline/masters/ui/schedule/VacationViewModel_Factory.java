package kg.beeline.masters.ui.schedule;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new view model holding whatever Context the provider supplies. A view model
 * can outlive its screen, so that binding decides what it keeps referenced.
 */
public final class VacationViewModel_Factory implements Factory<VacationViewModel> {
  private final Provider<ScheduleRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public VacationViewModel_Factory(Provider<ScheduleRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VacationViewModel get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static VacationViewModel_Factory create(
      Provider<ScheduleRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new VacationViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static VacationViewModel newInstance(ScheduleRepository repository, Context context) {
    return new VacationViewModel(repository, context);
  }
}
