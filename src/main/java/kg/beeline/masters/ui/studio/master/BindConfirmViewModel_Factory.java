/*
 * Makes BindConfirmViewModel objects. get() takes one BindConfirmRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get() returns a new
 * view model.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindConfirmViewModel_Factory implements Factory<BindConfirmViewModel> {
  // No caching happens here, so whether view models share a repository depends only on what this
  // provider returns.
  private final Provider<BindConfirmRepository> repositoryProvider;

  public BindConfirmViewModel_Factory(Provider<BindConfirmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindConfirmViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BindConfirmViewModel_Factory create(
      Provider<BindConfirmRepository> repositoryProvider) {
    return new BindConfirmViewModel_Factory(repositoryProvider);
  }

  public static BindConfirmViewModel newInstance(BindConfirmRepository repository) {
    return new BindConfirmViewModel(repository);
  }
}
