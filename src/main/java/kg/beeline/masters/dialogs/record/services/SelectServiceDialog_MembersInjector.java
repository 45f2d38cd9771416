/*
 * Injects the viewModelFactory field of a SelectServiceDialog. The injectMembers method obtains
 * one ViewModelFactory from the provider and passes it to the static injectViewModelFactory, which
 * performs the assignment and can also be called with a factory already in hand.
 */
package kg.beeline.masters.dialogs.record.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class SelectServiceDialog_MembersInjector implements MembersInjector<SelectServiceDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectServiceDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectServiceDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectServiceDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectServiceDialog instance) {
    // One provider lookup happens per injection, so what a re-injected dialog receives depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectServiceDialog instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so SelectServiceDialog must keep viewModelFactory
    // non-private and visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
