/*
 * Injects a ViewModelFactory into an existing RegisterMasterFragment. The provider is captured at
 * construction, and each injectMembers call fetches a factory from it and assigns it through
 * injectViewModelFactory, the same setter callers can use when they already hold a factory.
 */
package kg.beeline.masters.ui.welcome.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class RegisterMasterFragment_MembersInjector implements MembersInjector<RegisterMasterFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegisterMasterFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterMasterFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterMasterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterMasterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterMasterFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, with no null check, so the field must be non-private and in this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
