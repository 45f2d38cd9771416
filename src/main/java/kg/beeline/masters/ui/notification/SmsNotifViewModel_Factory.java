/*
 * Produces an SmsNotifViewModel from a single SmsNotifRepository; get draws the repository from
 * the stored Provider, and newInstance hands it to the constructor.
 */
package kg.beeline.masters.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsNotifViewModel_Factory implements Factory<SmsNotifViewModel> {
  private final Provider<SmsNotifRepository> repositoryProvider;

  public SmsNotifViewModel_Factory(Provider<SmsNotifRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SmsNotifViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the Provider; nothing is resolved until get is called.
   */
  public static SmsNotifViewModel_Factory create(
      Provider<SmsNotifRepository> repositoryProvider) {
    return new SmsNotifViewModel_Factory(repositoryProvider);
  }

  public static SmsNotifViewModel newInstance(SmsNotifRepository repository) {
    return new SmsNotifViewModel(repository);
  }
}
