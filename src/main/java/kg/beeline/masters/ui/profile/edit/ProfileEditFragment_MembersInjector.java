/*
 * Writes a ViewModelFactory into the viewModelFactory field of a ProfileEditFragment. The factory
 * comes from a Provider held since construction. injectMembers fetches it and hands it to the
 * static injectViewModelFactory, which can also be used alone.
 */
package kg.beeline.masters.ui.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileEditFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProfileEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileEditFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check; the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
