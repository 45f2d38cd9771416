/*
 * Fills the viewModelFactory field of an existing RecordCreateFragment. injectMembers pulls one
 * ViewModelFactory from the held provider and assigns it through the static
 * injectViewModelFactory. That method can also be called directly.
 */
package kg.beeline.masters.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class RecordCreateFragment_MembersInjector implements MembersInjector<RecordCreateFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecordCreateFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordCreateFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecordCreateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordCreateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct assignment with no check, so the field needs package-level or wider access. A
   * second call overwrites the first value.
   */
  public static void injectViewModelFactory(RecordCreateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
