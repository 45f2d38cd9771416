/*
 * Produces CreateMasterViewModel objects. get() takes a CreateMasterRepository from the stored
 * provider and passes it to newInstance, which runs the constructor, so each call yields a
 * distinct view model.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMasterViewModel_Factory implements Factory<CreateMasterViewModel> {
  // This is the factory's only state; it keeps no built view model.
  private final Provider<CreateMasterRepository> repositoryProvider;

  public CreateMasterViewModel_Factory(Provider<CreateMasterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateMasterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateMasterViewModel_Factory create(
      Provider<CreateMasterRepository> repositoryProvider) {
    return new CreateMasterViewModel_Factory(repositoryProvider);
  }

  public static CreateMasterViewModel newInstance(CreateMasterRepository repository) {
    return new CreateMasterViewModel(repository);
  }
}
