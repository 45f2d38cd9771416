/*
 * Sets the viewModelFactory field on an existing AyaDescriptionFragment to the value from the
 * provider.
 */
package kg.beeline.masters.ui.aya;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class AyaDescriptionFragment_MembersInjector implements MembersInjector<AyaDescriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AyaDescriptionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AyaDescriptionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AyaDescriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AyaDescriptionFragment instance) {
    // The provider is queried on each injection, so two injected fragments may get the same
    // factory or separate ones, depending on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AyaDescriptionFragment instance, ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
