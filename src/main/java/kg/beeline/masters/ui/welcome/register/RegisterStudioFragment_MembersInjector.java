/*
 * Sets the viewModelFactory field of an existing RegisterStudioFragment. A provider is stored at
 * construction, and injectMembers pulls one factory from it on every call and passes it to
 * injectViewModelFactory, which can also be called directly with a factory.
 */
package kg.beeline.masters.ui.welcome.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class RegisterStudioFragment_MembersInjector implements MembersInjector<RegisterStudioFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegisterStudioFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterStudioFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegisterStudioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterStudioFragment instance) {
    // The provider is asked on each injection, so sharing one factory across fragments depends on
    // that binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterStudioFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
