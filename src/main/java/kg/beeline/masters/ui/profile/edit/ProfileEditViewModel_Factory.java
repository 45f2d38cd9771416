/*
 * Creates ProfileEditViewModel objects from a ProfileEditRepository supplied by a stored Provider.
 * get fetches the repository and forwards it to newInstance, which runs the view model
 * constructor.
 */
package kg.beeline.masters.ui.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<ProfileEditRepository> repositoryProvider;

  public ProfileEditViewModel_Factory(Provider<ProfileEditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Builds a new view model on every call; nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<ProfileEditRepository> repositoryProvider) {
    return new ProfileEditViewModel_Factory(repositoryProvider);
  }

  public static ProfileEditViewModel newInstance(ProfileEditRepository repository) {
    return new ProfileEditViewModel(repository);
  }
}
