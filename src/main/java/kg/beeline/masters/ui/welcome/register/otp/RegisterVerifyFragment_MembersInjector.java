/*
 * Sets the view-model factory field of a RegisterVerifyFragment: create wraps a provider, and each
 * injectMembers call asks that provider for a ViewModelFactory and writes it into the fragment
 * through the static injectViewModelFactory.
 */
package kg.beeline.masters.ui.welcome.register.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class RegisterVerifyFragment_MembersInjector
    implements MembersInjector<RegisterVerifyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegisterVerifyFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterVerifyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterVerifyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterVerifyFragment instance) {
    // The provider is queried again on every call, so whether fragments share one factory instance
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterVerifyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
