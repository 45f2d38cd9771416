/*
 * Sets the viewModelFactory field of a BreakAddDialog. The injectMembers method resolves one
 * ViewModelFactory from the provider and hands it to the static injectViewModelFactory, which does
 * the assignment and can also be used on its own.
 */
package kg.beeline.masters.dialogs.record.breaktime;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class BreakAddDialog_MembersInjector implements MembersInjector<BreakAddDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BreakAddDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BreakAddDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BreakAddDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BreakAddDialog instance) {
    // A fresh get on the provider runs for each dialog injected; whether the factories differ
    // depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BreakAddDialog instance,
      ViewModelFactory viewModelFactory) {
    // This writes the field directly, so BreakAddDialog must keep it non-private and reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
