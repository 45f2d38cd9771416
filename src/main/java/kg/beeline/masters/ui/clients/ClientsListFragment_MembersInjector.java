/*
 * Injects a ViewModelFactory into a ClientsListFragment by reading one from the stored provider in
 * injectMembers and writing it straight into the fragment's viewModelFactory field through the
 * static injectViewModelFactory.
 */
package kg.beeline.masters.ui.clients;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ClientsListFragment_MembersInjector implements MembersInjector<ClientsListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ClientsListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClientsListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ClientsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClientsListFragment instance) {
    // Only the viewModelFactory field is set; the fragment receives no other members from this
    // injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ClientsListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
