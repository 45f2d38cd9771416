/*
 * Fills the viewModelFactory field of a PickClientFragment that already exists. injectMembers
 * takes one ViewModelFactory from the held provider and writes it through the static
 * injectViewModelFactory. That method can also be called directly with a factory already in hand.
 */
package kg.beeline.masters.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class PickClientFragment_MembersInjector implements MembersInjector<PickClientFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PickClientFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickClientFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PickClientFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickClientFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field write with no check, so the field must be visible from this package. Any
   * earlier value, or a null argument, replaces what was there.
   */
  public static void injectViewModelFactory(PickClientFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
