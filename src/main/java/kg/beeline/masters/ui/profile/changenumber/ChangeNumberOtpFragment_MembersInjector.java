/*
 * Supplies a ChangeNumberOtpFragment with its ViewModelFactory by writing the viewModelFactory
 * field. The factory comes from a Provider stored at construction or through create. injectMembers
 * queries it on each call and delegates the write to the static injectViewModelFactory.
 */
package kg.beeline.masters.ui.profile.changenumber;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ChangeNumberOtpFragment_MembersInjector implements MembersInjector<ChangeNumberOtpFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangeNumberOtpFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeNumberOtpFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangeNumberOtpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeNumberOtpFragment instance) {
    // Whether fragments share one factory depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangeNumberOtpFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
