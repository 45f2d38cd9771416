/*
 * Creates a BreakAddViewModel from a BreakAddRepo taken from the stored provider. Each get call
 * resolves the repository and builds a new view model through newInstance.
 */
package kg.beeline.masters.dialogs.record.breaktime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreakAddViewModel_Factory implements Factory<BreakAddViewModel> {
  private final Provider<BreakAddRepo> repositoryProvider;

  public BreakAddViewModel_Factory(Provider<BreakAddRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BreakAddViewModel get() {
    // Whether separate view models share one repository depends on how the repository provider is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static BreakAddViewModel_Factory create(Provider<BreakAddRepo> repositoryProvider) {
    return new BreakAddViewModel_Factory(repositoryProvider);
  }

  public static BreakAddViewModel newInstance(BreakAddRepo repository) {
    return new BreakAddViewModel(repository);
  }
}
