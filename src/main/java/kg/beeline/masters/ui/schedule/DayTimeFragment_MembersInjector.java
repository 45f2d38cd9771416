package kg.beeline.masters.ui.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

/**
 * Sets the fragment's view model factory field by direct assignment, so that field must stay
 * non-private and keep its name.
 */
public final class DayTimeFragment_MembersInjector implements MembersInjector<DayTimeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DayTimeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DayTimeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DayTimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DayTimeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DayTimeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
