/*
 * Sets the view-model factory field on an already created NewPasswordFragment: injectMembers pulls
 * a factory from the stored provider and passes it to the static setter, which callers may also
 * use directly with a factory in hand.
 */
package kg.beeline.masters.ui.welcome.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class NewPasswordFragment_MembersInjector implements MembersInjector<NewPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewPasswordFragment instance) {
    // The provider is queried on every call, so whether fragments share one factory depends on how
    // that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
