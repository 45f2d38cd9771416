/*
 * Fills the viewModelFactory field of a RestoreVerifyFragment that already exists. The constructor
 * or create stores a provider, and injectMembers takes one factory from it per call and hands it
 * to the static setter, which can also be used with a ready factory.
 */
package kg.beeline.masters.ui.welcome.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class RestoreVerifyFragment_MembersInjector implements MembersInjector<RestoreVerifyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RestoreVerifyFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestoreVerifyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RestoreVerifyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestoreVerifyFragment instance) {
    // A fresh get per injection means repeated calls on the same fragment overwrite the field with
    // whatever the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RestoreVerifyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
