package kg.beeline.masters.ui.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

/**
 * Sets the fragment's view model factory field by direct assignment, so that field must stay
 * non-private and keep its name.
 */
public final class VacationFragment_MembersInjector implements MembersInjector<VacationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VacationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VacationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VacationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VacationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VacationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
