/*
 * Sets the viewModelFactory field of a FinanceFragment when Dagger injects it, taking the value
 * from a ViewModelFactory provider.
 */
package kg.beeline.masters.ui.finance;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class FinanceFragment_MembersInjector implements MembersInjector<FinanceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FinanceFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinanceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FinanceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinanceFragment instance) {
    // Each injection calls get() again, so whether fragments share one factory depends on how the
    // provider is scoped. The static setter below lets other injection code fill the field without
    // building this object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FinanceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
