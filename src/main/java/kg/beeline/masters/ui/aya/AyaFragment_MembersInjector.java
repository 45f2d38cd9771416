/*
 * Assigns the viewModelFactory field of an already constructed AyaFragment, reading the value from
 * the provider each time injectMembers runs.
 */
package kg.beeline.masters.ui.aya;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class AyaFragment_MembersInjector implements MembersInjector<AyaFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AyaFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AyaFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AyaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AyaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AyaFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, so AyaFragment must keep it non-private, and the fragment should
    // not use it before injection has happened.
    instance.viewModelFactory = viewModelFactory;
  }
}
