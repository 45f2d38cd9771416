/*
 * Fills the viewModelFactory field of a ClientDetailsFragment: injectMembers fetches a
 * ViewModelFactory from the stored provider and passes it to the static injectViewModelFactory,
 * which assigns the field with no checks, so whatever the provider returns is stored as is.
 */
package kg.beeline.masters.ui.clients;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ClientDetailsFragment_MembersInjector implements MembersInjector<ClientDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ClientDetailsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClientDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ClientDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClientDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this can be called without an injector instance when a factory is already in
   * hand.
   */
  public static void injectViewModelFactory(ClientDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
