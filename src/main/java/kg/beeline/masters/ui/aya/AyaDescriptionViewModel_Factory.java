/*
 * Wraps the AyaDescriptionRepo from the provider in a new AyaDescriptionViewModel on each get()
 * call.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AyaDescriptionViewModel_Factory implements Factory<AyaDescriptionViewModel> {
  private final Provider<AyaDescriptionRepo> repositoryProvider;

  public AyaDescriptionViewModel_Factory(Provider<AyaDescriptionRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AyaDescriptionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AyaDescriptionViewModel_Factory create(
      Provider<AyaDescriptionRepo> repositoryProvider) {
    return new AyaDescriptionViewModel_Factory(repositoryProvider);
  }

  public static AyaDescriptionViewModel newInstance(AyaDescriptionRepo repository) {
    // No caching happens here; whether view models share a repository depends only on how its
    // provider is bound.
    return new AyaDescriptionViewModel(repository);
  }
}
