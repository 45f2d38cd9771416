package kg.beeline.masters.ui.profile.studio;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

/**
 * Sets the fragment's view model factory field by direct assignment, so that field must stay
 * non-private and keep its name.
 */
public final class BecomeStudioFragment_MembersInjector implements MembersInjector<BecomeStudioFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BecomeStudioFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BecomeStudioFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BecomeStudioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BecomeStudioFragment instance) {
    // Calls get() once per injection; whether fragments share one factory depends only on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BecomeStudioFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
