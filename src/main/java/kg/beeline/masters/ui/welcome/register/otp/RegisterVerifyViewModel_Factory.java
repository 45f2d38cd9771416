/*
 * Builds RegisterVerifyViewModel objects: each get() takes a RegisterVerifyRepository from the
 * stored provider and hands it to newInstance, so every view model receives whatever repository
 * the provider returns at that moment.
 */
package kg.beeline.masters.ui.welcome.register.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterVerifyViewModel_Factory implements Factory<RegisterVerifyViewModel> {
  private final Provider<RegisterVerifyRepository> repositoryProvider;

  public RegisterVerifyViewModel_Factory(
      Provider<RegisterVerifyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterVerifyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterVerifyViewModel_Factory create(
      Provider<RegisterVerifyRepository> repositoryProvider) {
    return new RegisterVerifyViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, without going through the provider.
   */
  public static RegisterVerifyViewModel newInstance(RegisterVerifyRepository repository) {
    return new RegisterVerifyViewModel(repository);
  }
}
