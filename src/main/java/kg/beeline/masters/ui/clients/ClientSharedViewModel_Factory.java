/*
 * Creates ClientSharedViewModel objects, which need no dependencies; create always returns one
 * shared factory instance.
 */
package kg.beeline.masters.ui.clients;

import dagger.internal.Factory;

public final class ClientSharedViewModel_Factory implements Factory<ClientSharedViewModel> {
  @Override
  public ClientSharedViewModel get() {
    return newInstance();
  }

  public static ClientSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientSharedViewModel newInstance() {
    return new ClientSharedViewModel();
  }

  /**
   * The nested holder delays building that factory until create first runs, relying on lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ClientSharedViewModel_Factory INSTANCE = new ClientSharedViewModel_Factory();
  }
}
