/*
 * Makes RecordTransferViewModel objects. Each get() call takes a RecordTransferRepo from the held
 * provider and passes it to newInstance.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordTransferViewModel_Factory implements Factory<RecordTransferViewModel> {
  private final Provider<RecordTransferRepo> repositoryProvider;

  public RecordTransferViewModel_Factory(Provider<RecordTransferRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordTransferViewModel get() {
    // A new view model is built on each call. Any sharing of the repository is up to its provider.
    return newInstance(repositoryProvider.get());
  }

  public static RecordTransferViewModel_Factory create(
      Provider<RecordTransferRepo> repositoryProvider) {
    return new RecordTransferViewModel_Factory(repositoryProvider);
  }

  public static RecordTransferViewModel newInstance(RecordTransferRepo repository) {
    return new RecordTransferViewModel(repository);
  }
}
