/*
 * Creates a RecordFcmViewModel around the RecordFcmRepository taken from the provider on each
 * get() call. The factory caches nothing, so every call builds a new view model and asks the
 * provider for a repository again.
 */
package kg.beeline.masters.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordFcmViewModel_Factory implements Factory<RecordFcmViewModel> {
  private final Provider<RecordFcmRepository> repositoryProvider;

  public RecordFcmViewModel_Factory(Provider<RecordFcmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordFcmViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecordFcmViewModel_Factory create(
      Provider<RecordFcmRepository> repositoryProvider) {
    return new RecordFcmViewModel_Factory(repositoryProvider);
  }

  public static RecordFcmViewModel newInstance(RecordFcmRepository repository) {
    return new RecordFcmViewModel(repository);
  }
}
