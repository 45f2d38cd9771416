/*
 * Fills the viewModelFactory field of a BookingFragment for Dagger. injectMembers takes one
 * ViewModelFactory from the provider and writes it into the fragment through the static
 * injectViewModelFactory, which can also be called on its own with a ready factory. The fragment
 * must have this field set before it uses it to build its view models.
 */
package kg.beeline.masters.ui.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class BookingFragment_MembersInjector implements MembersInjector<BookingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
