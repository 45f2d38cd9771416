/*
 * Builds ClientsRepository objects from a ClientsDao, a ClientBlockedDao and a ClientsService,
 * each held as a provider. get resolves all three and passes them to newInstance, which calls the
 * constructor; create and the constructor only store the providers.
 */
package kg.beeline.masters.ui.clients;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.ClientBlockedDao;
import kg.beeline.masters.db.ClientsDao;
import kg.beeline.masters.retrofit.ClientsService;

public final class ClientsRepository_Factory implements Factory<ClientsRepository> {
  private final Provider<ClientsDao> clientsDaoProvider;

  private final Provider<ClientBlockedDao> clientBlockedDaoProvider;

  private final Provider<ClientsService> clientsServiceProvider;

  public ClientsRepository_Factory(Provider<ClientsDao> clientsDaoProvider,
      Provider<ClientBlockedDao> clientBlockedDaoProvider,
      Provider<ClientsService> clientsServiceProvider) {
    this.clientsDaoProvider = clientsDaoProvider;
    this.clientBlockedDaoProvider = clientBlockedDaoProvider;
    this.clientsServiceProvider = clientsServiceProvider;
  }

  @Override
  public ClientsRepository get() {
    // Providers are read in constructor order, clients DAO, then blocked-clients DAO, then
    // service; an exception from any of them stops the build.
    return newInstance(
        clientsDaoProvider.get(), clientBlockedDaoProvider.get(), clientsServiceProvider.get());
  }

  /**
   * Takes the same three providers in the same order as the constructor; their distinct types mean
   * a swapped argument would not compile.
   */
  public static ClientsRepository_Factory create(Provider<ClientsDao> clientsDaoProvider,
      Provider<ClientBlockedDao> clientBlockedDaoProvider,
      Provider<ClientsService> clientsServiceProvider) {
    return new ClientsRepository_Factory(
        clientsDaoProvider, clientBlockedDaoProvider, clientsServiceProvider);
  }

  public static ClientsRepository newInstance(ClientsDao clientsDao,
      ClientBlockedDao clientBlockedDao, ClientsService clientsService) {
    return new ClientsRepository(clientsDao, clientBlockedDao, clientsService);
  }
}
