/*
 * Creates a MasterInfoViewModel from one MasterInfoRepository: get takes a repository from the
 * stored Provider and hands it to newInstance, which calls the constructor.
 */
package kg.beeline.masters.ui.masters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterInfoViewModel_Factory implements Factory<MasterInfoViewModel> {
  private final Provider<MasterInfoRepository> repositoryProvider;

  public MasterInfoViewModel_Factory(Provider<MasterInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MasterInfoViewModel get() {
    // The provider is consulted on each get, not once at construction, so the repository is
    // resolved late.
    return newInstance(repositoryProvider.get());
  }

  public static MasterInfoViewModel_Factory create(
      Provider<MasterInfoRepository> repositoryProvider) {
    return new MasterInfoViewModel_Factory(repositoryProvider);
  }

  public static MasterInfoViewModel newInstance(MasterInfoRepository repository) {
    return new MasterInfoViewModel(repository);
  }
}
