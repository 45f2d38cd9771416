/*
 * Fills the viewModelFactory field of a BookingGuideFragment that already exists: injectMembers
 * takes one value from the provider and hands it to the static injectViewModelFactory, which
 * assigns the field.
 */
package kg.beeline.masters.ui.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class BookingGuideFragment_MembersInjector implements MembersInjector<BookingGuideFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BookingGuideFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingGuideFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BookingGuideFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingGuideFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingGuideFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must stay visible to this package; making it private in
    // the fragment stops this line from compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
