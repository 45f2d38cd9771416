/*
 * Produces a new AyaViewModel on every get() call, passing it the AyaRepository the provider
 * returns at that time; newInstance does the same with a repository the caller already holds.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AyaViewModel_Factory implements Factory<AyaViewModel> {
  private final Provider<AyaRepository> repositoryProvider;

  public AyaViewModel_Factory(Provider<AyaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AyaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AyaViewModel_Factory create(Provider<AyaRepository> repositoryProvider) {
    return new AyaViewModel_Factory(repositoryProvider);
  }

  public static AyaViewModel newInstance(AyaRepository repository) {
    return new AyaViewModel(repository);
  }
}
