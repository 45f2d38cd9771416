/*
 * Fills the viewModelFactory field of an existing WithdrawFragment. injectMembers takes one
 * ViewModelFactory from the held provider and assigns it through the static
 * injectViewModelFactory.
 */
package kg.beeline.masters.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class WithdrawFragment_MembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WithdrawFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WithdrawFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WithdrawFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WithdrawFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain assignment with no null check. A later call replaces the earlier factory, and
   * the field must be reachable from this package.
   */
  public static void injectViewModelFactory(WithdrawFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
