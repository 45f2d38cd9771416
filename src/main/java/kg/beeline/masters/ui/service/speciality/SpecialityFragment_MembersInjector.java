/*
 * Sets the viewModelFactory field of a SpecialityFragment. injectMembers draws one
 * ViewModelFactory from the provider per call and passes it to the static setter, which can also
 * be used directly with a known factory.
 */
package kg.beeline.masters.ui.service.speciality;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class SpecialityFragment_MembersInjector implements MembersInjector<SpecialityFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SpecialityFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpecialityFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SpecialityFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The factory is fetched from the provider on every call, so sharing between fragments follows
   * the provider's scoping.
   */
  @Override
  public void injectMembers(SpecialityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SpecialityFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
