/*
 * Sets the viewModelFactory field of StudioSmsFragment. injectMembers pulls a ViewModelFactory
 * from the provider and forwards it to the static setter. The setter can also be called directly
 * with a factory the caller already holds.
 */
package kg.beeline.masters.ui.studio;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class StudioSmsFragment_MembersInjector implements MembersInjector<StudioSmsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StudioSmsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StudioSmsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StudioSmsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StudioSmsFragment instance) {
    // The provider is asked again for each fragment injected, so reuse of the factory depends only
    // on its scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      StudioSmsFragment instance, ViewModelFactory viewModelFactory) {
    // A plain field write: no null check is made, and the field must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
