/*
 * Sets the viewModelFactory field of StudioProfileFragment. injectMembers takes a ViewModelFactory
 * from the held provider and passes it to the static setter. Callers that already have a factory
 * can call the setter directly.
 */
package kg.beeline.masters.ui.studio;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class StudioProfileFragment_MembersInjector
    implements MembersInjector<StudioProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StudioProfileFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StudioProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StudioProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StudioProfileFragment instance) {
    // The provider is queried on every injection, so whether fragments share a factory depends on
    // how ViewModelFactory is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      StudioProfileFragment instance, ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package. A null argument
    // is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
