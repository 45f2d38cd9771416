/*
 * Creates StudioSmsViewModel objects. get asks the provider for a StudioSmsRepository and passes
 * it to newInstance, which wraps it in a new view model.
 */
package kg.beeline.masters.ui.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioSmsViewModel_Factory implements Factory<StudioSmsViewModel> {
  private final Provider<StudioSmsRepository> repositoryProvider;

  public StudioSmsViewModel_Factory(Provider<StudioSmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudioSmsViewModel get() {
    // Nothing is stored here, so each call returns a new view model and may also trigger a new
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static StudioSmsViewModel_Factory create(
      Provider<StudioSmsRepository> repositoryProvider) {
    return new StudioSmsViewModel_Factory(repositoryProvider);
  }

  public static StudioSmsViewModel newInstance(StudioSmsRepository repository) {
    return new StudioSmsViewModel(repository);
  }
}
