/*
 * Supplies SpecGalleryViewModel objects to Dagger: get() takes a repository from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecGalleryViewModel_Factory implements Factory<SpecGalleryViewModel> {
  private final Provider<SpecGalleryRepo> repositoryProvider;

  public SpecGalleryViewModel_Factory(Provider<SpecGalleryRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecGalleryViewModel get() {
    // A new view model is built on every call; this class keeps none.
    return newInstance(repositoryProvider.get());
  }

  public static SpecGalleryViewModel_Factory create(Provider<SpecGalleryRepo> repositoryProvider) {
    return new SpecGalleryViewModel_Factory(repositoryProvider);
  }

  public static SpecGalleryViewModel newInstance(SpecGalleryRepo repository) {
    return new SpecGalleryViewModel(repository);
  }
}
