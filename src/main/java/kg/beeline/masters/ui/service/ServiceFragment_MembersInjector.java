/*
 * Fills the viewModelFactory field of a ServiceFragment from a ViewModelFactory provider.
 * injectMembers takes one factory from the provider on each call and passes it to the static
 * setter. That setter can also be called directly with a factory the caller already holds.
 */
package kg.beeline.masters.ui.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ServiceFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ServiceFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is asked again on every call, so whether fragments share one ViewModelFactory
   * depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(ServiceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServiceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
