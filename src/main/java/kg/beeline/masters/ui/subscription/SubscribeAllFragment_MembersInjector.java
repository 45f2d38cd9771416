/*
 * Gives a SubscribeAllFragment its viewModelFactory. The injector keeps a ViewModelFactory
 * provider and, on injectMembers, draws one value from it. That value goes through the static
 * injectViewModelFactory, which assigns the field and can be reused wherever a factory is already
 * at hand.
 */
package kg.beeline.masters.ui.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeAllFragment_MembersInjector implements MembersInjector<SubscribeAllFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubscribeAllFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscribeAllFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscribeAllFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscribeAllFragment instance) {
    // Each injection requests a value from the provider anew, so the provider decides whether
    // fragments share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscribeAllFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
