/*
 * Injects a ViewModelFactory into the viewModelFactory field of a PushNotifFragment built
 * elsewhere; injectMembers gets the factory from the stored Provider and hands the write to the
 * static injectViewModelFactory.
 */
package kg.beeline.masters.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class PushNotifFragment_MembersInjector implements MembersInjector<PushNotifFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PushNotifFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushNotifFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PushNotifFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PushNotifFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PushNotifFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment: a null factory is stored as it is, and any earlier value is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
