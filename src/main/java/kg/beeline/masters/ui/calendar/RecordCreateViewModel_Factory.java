/*
 * Makes RecordCreateViewModel objects. Each get() call takes a RecordCreateRepository from the
 * held provider and passes it to newInstance.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordCreateViewModel_Factory implements Factory<RecordCreateViewModel> {
  private final Provider<RecordCreateRepository> repositoryProvider;

  public RecordCreateViewModel_Factory(Provider<RecordCreateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordCreateViewModel get() {
    // Every call yields a new view model. Only the repository may be reused, if its provider
    // shares it.
    return newInstance(repositoryProvider.get());
  }

  public static RecordCreateViewModel_Factory create(
      Provider<RecordCreateRepository> repositoryProvider) {
    return new RecordCreateViewModel_Factory(repositoryProvider);
  }

  public static RecordCreateViewModel newInstance(RecordCreateRepository repository) {
    return new RecordCreateViewModel(repository);
  }
}
