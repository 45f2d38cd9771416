/*
 * Builds an ImageViewModel for Dagger: each get call asks the provider for an ImageRepository and
 * passes it to the constructor through newInstance, so every view model gets whatever repository
 * the provider hands out at that moment.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  private final Provider<ImageRepository> repositoryProvider;

  public ImageViewModel_Factory(Provider<ImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ImageViewModel_Factory create(
      Provider<ImageRepository> repositoryProvider) {
    return new ImageViewModel_Factory(repositoryProvider);
  }

  public static ImageViewModel newInstance(ImageRepository repository) {
    return new ImageViewModel(repository);
  }
}
