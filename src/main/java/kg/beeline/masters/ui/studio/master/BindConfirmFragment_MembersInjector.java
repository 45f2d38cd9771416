/*
 * Sets the viewModelFactory field on a BindConfirmFragment. The injector holds a provider of
 * ViewModelFactory. injectMembers takes one value from it and passes it to the static
 * injectViewModelFactory, which assigns the field and can also be called directly with a ready
 * factory.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindConfirmFragment_MembersInjector implements MembersInjector<BindConfirmFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BindConfirmFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BindConfirmFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BindConfirmFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BindConfirmFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BindConfirmFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field must stay reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
