/*
 * Assigns a ViewModelFactory to the viewModelFactory field of a BindMasterFragment. injectMembers
 * asks the held provider for one factory per fragment and delegates to the static
 * injectViewModelFactory. That method does the plain assignment and may be used on its own when a
 * factory already exists.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindMasterFragment_MembersInjector implements MembersInjector<BindMasterFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BindMasterFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BindMasterFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BindMasterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BindMasterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BindMasterFragment instance,
      ViewModelFactory viewModelFactory) {
    // Because the field is written directly, it cannot be private to the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
