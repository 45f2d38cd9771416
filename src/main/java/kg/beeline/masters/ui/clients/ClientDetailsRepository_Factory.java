/*
 * Supplies ClientDetailsRepository objects: get pulls a ClientsService from the stored provider
 * and passes it to newInstance, which wraps it in a new repository.
 */
package kg.beeline.masters.ui.clients;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.ClientsService;

public final class ClientDetailsRepository_Factory implements Factory<ClientDetailsRepository> {
  private final Provider<ClientsService> clientsServiceProvider;

  public ClientDetailsRepository_Factory(Provider<ClientsService> clientsServiceProvider) {
    this.clientsServiceProvider = clientsServiceProvider;
  }

  @Override
  public ClientDetailsRepository get() {
    // Nothing is cached here, so every call yields a separate repository even when the service
    // itself is shared.
    return newInstance(clientsServiceProvider.get());
  }

  public static ClientDetailsRepository_Factory create(
      Provider<ClientsService> clientsServiceProvider) {
    return new ClientDetailsRepository_Factory(clientsServiceProvider);
  }

  public static ClientDetailsRepository newInstance(ClientsService clientsService) {
    return new ClientDetailsRepository(clientsService);
  }
}
