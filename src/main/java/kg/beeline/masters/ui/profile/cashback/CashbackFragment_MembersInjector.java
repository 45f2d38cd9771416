/*
 * Sets the viewModelFactory field of a CashbackFragment to a ViewModelFactory taken from a
 * Provider held since construction. injectMembers fetches the value and delegates to the static
 * injectViewModelFactory, which can also be called on its own with a ready factory.
 */
package kg.beeline.masters.ui.profile.cashback;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class CashbackFragment_MembersInjector implements MembersInjector<CashbackFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CashbackFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashbackFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CashbackFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashbackFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CashbackFragment instance, ViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
