/*
 * Produces RecordInfoViewModel instances, each built around a RecordInfoRepository taken from the
 * stored provider at the moment get is called.
 */
package kg.beeline.masters.dialogs.record.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordInfoViewModel_Factory implements Factory<RecordInfoViewModel> {
  private final Provider<RecordInfoRepository> repositoryProvider;

  public RecordInfoViewModel_Factory(Provider<RecordInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordInfoViewModel get() {
    // Because RecordInfoRepository_Factory returns a new repository on each get, a view model
    // built through that factory gets its own repository unless a scope wraps the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RecordInfoViewModel_Factory create(
      Provider<RecordInfoRepository> repositoryProvider) {
    return new RecordInfoViewModel_Factory(repositoryProvider);
  }

  public static RecordInfoViewModel newInstance(RecordInfoRepository repository) {
    return new RecordInfoViewModel(repository);
  }
}
