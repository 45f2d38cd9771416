/*
 * Sets the viewModelFactory field on an existing BookingInstaFragment: injectMembers pulls one
 * value from the provider and assigns it through the static injectViewModelFactory.
 */
package kg.beeline.masters.ui.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class BookingInstaFragment_MembersInjector implements MembersInjector<BookingInstaFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingInstaFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingInstaFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingInstaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingInstaFragment instance) {
    // The fragment must pass through here before it reads viewModelFactory, or it finds no
    // injected factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingInstaFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
