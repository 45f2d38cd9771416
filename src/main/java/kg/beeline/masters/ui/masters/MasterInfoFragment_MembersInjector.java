/*
 * Fills the viewModelFactory field of a MasterInfoFragment that already exists. Each time
 * injectMembers runs, it takes a ViewModelFactory from the stored Provider, and the static
 * injectViewModelFactory does the actual field write; that method can also be called directly with
 * a factory already in hand.
 */
package kg.beeline.masters.ui.masters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class MasterInfoFragment_MembersInjector implements MembersInjector<MasterInfoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MasterInfoFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MasterInfoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MasterInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MasterInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MasterInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written straight from this class, so it cannot be private in
    // MasterInfoFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
