/*
 * Sets the viewModelFactory field of a ChangeNumberFragment from a Provider of ViewModelFactory
 * kept since construction. injectMembers reads the provider once per call and passes the result to
 * the static injectViewModelFactory, which the caller may also use directly.
 */
package kg.beeline.masters.ui.profile.changenumber;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ChangeNumberFragment_MembersInjector implements MembersInjector<ChangeNumberFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangeNumberFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeNumberFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangeNumberFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeNumberFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangeNumberFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so the field cannot be private; null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
