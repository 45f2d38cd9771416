/*
 * Populates the viewModelFactory field of a SubscribeFragment. The injector stores a
 * ViewModelFactory provider, and injectMembers takes a value from it for each fragment. It hands
 * that value to the static injectViewModelFactory, whose only work is the field assignment.
 */
package kg.beeline.masters.ui.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeFragment_MembersInjector implements MembersInjector<SubscribeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubscribeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscribeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscribeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscribeFragment instance) {
    // Calling injectMembers twice on one fragment fetches again and replaces the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscribeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
