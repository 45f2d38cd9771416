/*
 * Sets the viewModelFactory field of a ServiceAddFragment. injectMembers takes one
 * ViewModelFactory from the provider on each call and hands it to the static setter. That setter
 * also accepts a factory the caller already has.
 */
package kg.beeline.masters.ui.service.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ServiceAddFragment_MembersInjector implements MembersInjector<ServiceAddFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ServiceAddFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceAddFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ServiceAddFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is queried anew each time, so whether fragments share a factory depends on that
   * provider's scoping.
   */
  @Override
  public void injectMembers(ServiceAddFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServiceAddFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
