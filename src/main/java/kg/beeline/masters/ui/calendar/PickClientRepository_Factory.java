/*
 * Supplies PickClientRepository objects from three dependencies: a ClientsDao, a ClientBlockedDao
 * and a ClientsService. The factory keeps one provider for each. get() resolves all three and
 * passes them to newInstance, which calls the repository constructor. The static create is a
 * shorthand for the constructor and takes the same providers in the same order.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.ClientBlockedDao;
import kg.beeline.masters.db.ClientsDao;
import kg.beeline.masters.retrofit.ClientsService;

public final class PickClientRepository_Factory implements Factory<PickClientRepository> {
  private final Provider<ClientsDao> clientsDaoProvider;

  private final Provider<ClientBlockedDao> clientBlockedDaoProvider;

  private final Provider<ClientsService> clientsServiceProvider;

  public PickClientRepository_Factory(
      Provider<ClientsDao> clientsDaoProvider,
      Provider<ClientBlockedDao> clientBlockedDaoProvider,
      Provider<ClientsService> clientsServiceProvider) {
    this.clientsDaoProvider = clientsDaoProvider;
    this.clientBlockedDaoProvider = clientBlockedDaoProvider;
    this.clientsServiceProvider = clientsServiceProvider;
  }

  @Override
  public PickClientRepository get() {
    // The providers are resolved as clientsDao, then clientBlockedDao, then clientsService,
    // matching the constructor's parameter order. A provider that throws stops the build before
    // any repository exists.
    return newInstance(clientsDaoProvider.get(), clientBlockedDaoProvider.get(), clientsServiceProvider.get());
  }

  public static PickClientRepository_Factory create(
      Provider<ClientsDao> clientsDaoProvider,
      Provider<ClientBlockedDao> clientBlockedDaoProvider,
      Provider<ClientsService> clientsServiceProvider) {
    return new PickClientRepository_Factory(clientsDaoProvider, clientBlockedDaoProvider, clientsServiceProvider);
  }

  public static PickClientRepository newInstance(ClientsDao clientsDao,
      ClientBlockedDao clientBlockedDao, ClientsService clientsService) {
    return new PickClientRepository(clientsDao, clientBlockedDao, clientsService);
  }
}
