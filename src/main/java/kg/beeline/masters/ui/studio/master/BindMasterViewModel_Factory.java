/*
 * Turns a BindMasterRepository provider into BindMasterViewModel objects. get() fetches one
 * repository and hands it to newInstance, which constructs the view model, giving a new instance
 * per call.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindMasterViewModel_Factory implements Factory<BindMasterViewModel> {
  private final Provider<BindMasterRepository> repositoryProvider;

  public BindMasterViewModel_Factory(Provider<BindMasterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindMasterViewModel get() {
    // The repository is requested each time a view model is built and is never stored by the
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static BindMasterViewModel_Factory create(
      Provider<BindMasterRepository> repositoryProvider) {
    return new BindMasterViewModel_Factory(repositoryProvider);
  }

  public static BindMasterViewModel newInstance(BindMasterRepository repository) {
    return new BindMasterViewModel(repository);
  }
}
