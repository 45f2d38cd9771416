/*
 * Sets the viewModelFactory field on an existing MastersFragment: injectMembers draws a
 * ViewModelFactory from the stored Provider and passes it to the static injectViewModelFactory,
 * which performs the assignment.
 */
package kg.beeline.masters.ui.masters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class MastersFragment_MembersInjector implements MembersInjector<MastersFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MastersFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MastersFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MastersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MastersFragment instance) {
    // The provider is asked again for each injection, so injecting the same fragment twice
    // replaces the field with whatever the provider returns at that point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MastersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
