/*
 * Creates SubscribeAllViewModel objects. get() obtains a SubscribeAllRepo from the held provider
 * and passes it to newInstance, which calls the constructor and returns a new view model.
 */
package kg.beeline.masters.ui.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeAllViewModel_Factory implements Factory<SubscribeAllViewModel> {
  // The provider is asked once per get(); the factory never keeps a repository of its own.
  private final Provider<SubscribeAllRepo> repositoryProvider;

  public SubscribeAllViewModel_Factory(Provider<SubscribeAllRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeAllViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscribeAllViewModel_Factory create(
      Provider<SubscribeAllRepo> repositoryProvider) {
    return new SubscribeAllViewModel_Factory(repositoryProvider);
  }

  public static SubscribeAllViewModel newInstance(SubscribeAllRepo repository) {
    return new SubscribeAllViewModel(repository);
  }
}
