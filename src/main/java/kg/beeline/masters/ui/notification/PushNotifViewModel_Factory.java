/*
 * Makes a PushNotifViewModel from a PushNotifRepository: get fetches the repository from the
 * stored Provider, and newInstance passes it to the ViewModel constructor.
 */
package kg.beeline.masters.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotifViewModel_Factory implements Factory<PushNotifViewModel> {
  private final Provider<PushNotifRepository> repositoryProvider;

  public PushNotifViewModel_Factory(Provider<PushNotifRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushNotifViewModel get() {
    // Each call asks the Provider again, so the repository is not captured when this factory is
    // created.
    return newInstance(repositoryProvider.get());
  }

  public static PushNotifViewModel_Factory create(
      Provider<PushNotifRepository> repositoryProvider) {
    return new PushNotifViewModel_Factory(repositoryProvider);
  }

  public static PushNotifViewModel newInstance(PushNotifRepository repository) {
    return new PushNotifViewModel(repository);
  }
}
