/*
 * Fills the viewModelFactory field of a ProfileFragment. The constructor or create stores a
 * Provider, and each injectMembers call asks that provider for a value and passes it to the static
 * injectViewModelFactory, which writes the field.
 */
package kg.beeline.masters.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider is queried on every injection, so whether two fragments get the same factory
    // depends on how ViewModelFactory is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must stay visible from this package, and the value is
    // stored without a null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
