/*
 * Sets the viewModelFactory field of a MapFragment to a ViewModelFactory from a stored Provider.
 * injectMembers fetches a value on each call and delegates to the static injectViewModelFactory,
 * which callers may also invoke with a factory of their own.
 */
package kg.beeline.masters.ui.profile.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MapFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
