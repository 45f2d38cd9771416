package kg.beeline.masters.ui.schedule;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new view model holding whatever Context the provider supplies. A view model
 * can outlive its screen, so that binding decides what it keeps referenced.
 */
public final class WeekSchedViewModel_Factory implements Factory<WeekSchedViewModel> {
  private final Provider<WeekSchedRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WeekSchedViewModel_Factory(Provider<WeekSchedRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeekSchedViewModel get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static WeekSchedViewModel_Factory create(
      Provider<WeekSchedRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WeekSchedViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static WeekSchedViewModel newInstance(WeekSchedRepository repository, Context context) {
    return new WeekSchedViewModel(repository, context);
  }
}
