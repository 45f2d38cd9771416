/*
 * Builds LaunchViewModel objects for Dagger from a LaunchRepository that a provider supplies.
 */
package kg.beeline.masters.ui.launch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<LaunchRepository> launchRepositoryProvider;

  public LaunchViewModel_Factory(Provider<LaunchRepository> launchRepositoryProvider) {
    this.launchRepositoryProvider = launchRepositoryProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Each get() creates a new view model and requests the repository again from its provider.
    return newInstance(launchRepositoryProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<LaunchRepository> launchRepositoryProvider) {
    return new LaunchViewModel_Factory(launchRepositoryProvider);
  }

  public static LaunchViewModel newInstance(LaunchRepository launchRepository) {
    return new LaunchViewModel(launchRepository);
  }
}
