/*
 * Writes a ViewModelFactory into the viewModelFactory field of a SubscribeBeelineFragment.
 * injectMembers fetches one factory from the stored provider and passes it to the static
 * injectViewModelFactory. That method makes the assignment and can be called by itself when no
 * provider is involved.
 */
package kg.beeline.masters.ui.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeBeelineFragment_MembersInjector implements MembersInjector<SubscribeBeelineFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubscribeBeelineFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscribeBeelineFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscribeBeelineFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscribeBeelineFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscribeBeelineFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so it overwrites any earlier value on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
