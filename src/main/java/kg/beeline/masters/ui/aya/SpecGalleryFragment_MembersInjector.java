/*
 * Fills the viewModelFactory field of an existing SpecGalleryFragment with the value from the
 * provider.
 */
package kg.beeline.masters.ui.aya;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class SpecGalleryFragment_MembersInjector implements MembersInjector<SpecGalleryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SpecGalleryFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpecGalleryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SpecGalleryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpecGalleryFragment instance) {
    // The provider is consulted on each call, so every injected fragment receives whatever
    // instance its binding yields, whether shared or new.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SpecGalleryFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment requires a non-private field on SpecGalleryFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
