/*
 * Assigns the viewModelFactory field of a RecordInfoDialog. The injectMembers method pulls one
 * ViewModelFactory from the provider and delegates to the static injectViewModelFactory, which
 * callers holding a factory can invoke directly.
 */
package kg.beeline.masters.dialogs.record.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class RecordInfoDialog_MembersInjector implements MembersInjector<RecordInfoDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecordInfoDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordInfoDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecordInfoDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordInfoDialog instance) {
    // The provider is called on each injection; repeated injections receive whatever that provider
    // yields each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecordInfoDialog instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct assignment, so the dialog's field must stay non-private and visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
