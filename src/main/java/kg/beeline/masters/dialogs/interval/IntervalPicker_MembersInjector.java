/*
 * Fills the viewModelFactory field of an IntervalPicker. The injectMembers method takes one
 * ViewModelFactory from the stored provider and assigns it through the static helper. The helper
 * can also be called directly when a factory is already at hand.
 */
package kg.beeline.masters.dialogs.interval;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class IntervalPicker_MembersInjector implements MembersInjector<IntervalPicker> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public IntervalPicker_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IntervalPicker> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new IntervalPicker_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntervalPicker instance) {
    // The provider is queried once per injection, so whether a repeated injection gets the same
    // factory depends on that provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IntervalPicker instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write, so the field must not be private and must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
