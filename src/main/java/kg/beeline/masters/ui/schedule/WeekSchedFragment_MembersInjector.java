package kg.beeline.masters.ui.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

/**
 * Sets the fragment's view model factory field by direct assignment, so that field must stay
 * non-private and keep its name.
 */
public final class WeekSchedFragment_MembersInjector implements MembersInjector<WeekSchedFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WeekSchedFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeekSchedFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WeekSchedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeekSchedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeekSchedFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
