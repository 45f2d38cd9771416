/*
 * Populates the viewModelFactory field of an existing SmsNotifFragment; injectMembers takes a
 * ViewModelFactory from the held Provider and passes it to the static injectViewModelFactory,
 * which does the assignment.
 */
package kg.beeline.masters.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class SmsNotifFragment_MembersInjector implements MembersInjector<SmsNotifFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SmsNotifFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SmsNotifFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SmsNotifFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SmsNotifFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called without this injector to set the field from a ViewModelFactory already in hand.
   */
  public static void injectViewModelFactory(SmsNotifFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
