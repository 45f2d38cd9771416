/*
 * Builds a MapViewModel for Dagger: each get call asks the provider for a MapRepository and passes
 * it to the constructor through newInstance, so every view model gets whatever repository the
 * provider hands out at that moment.
 */
package kg.beeline.masters.ui.profile.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<MapRepository> repositoryProvider;

  public MapViewModel_Factory(Provider<MapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MapViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MapViewModel_Factory create(
      Provider<MapRepository> repositoryProvider) {
    return new MapViewModel_Factory(repositoryProvider);
  }

  public static MapViewModel newInstance(MapRepository repository) {
    return new MapViewModel(repository);
  }
}
