/*
 * Injects a ViewModelFactory into the viewModelFactory field of a CreateMasterFragment. The stored
 * provider is asked for a value inside injectMembers. The result goes through the static
 * injectViewModelFactory, which simply assigns it and can also be called with a factory obtained
 * elsewhere.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMasterFragment_MembersInjector implements MembersInjector<CreateMasterFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreateMasterFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateMasterFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreateMasterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateMasterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateMasterFragment instance,
      ViewModelFactory viewModelFactory) {
    // There is no null check: whatever the provider returns, null included, lands in the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
