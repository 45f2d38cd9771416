/*
 * Sets the viewModelFactory field on an existing ImageFragment from the provider; the static
 * setter can also be used on its own.
 */
package kg.beeline.masters.ui.aya;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ImageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ImageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImageFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the field must be visible to this package, and it stays
    // unset until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
