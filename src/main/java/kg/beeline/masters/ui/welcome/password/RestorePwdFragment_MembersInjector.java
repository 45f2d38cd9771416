/*
 * Injects a ViewModelFactory into a RestorePwdFragment after the fragment has been built. The
 * provider given to the constructor or create is kept, and injectMembers asks it for a factory and
 * writes it through injectViewModelFactory.
 */
package kg.beeline.masters.ui.welcome.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class RestorePwdFragment_MembersInjector implements MembersInjector<RestorePwdFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RestorePwdFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestorePwdFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RestorePwdFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestorePwdFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RestorePwdFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check, so the fragment's field must be reachable from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
