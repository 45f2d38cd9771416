/*
 * Declares a fragment-scoped subcomponent that injects BookingFragment and puts its factory into
 * Dagger's map of injector factories keyed by class, so an injection request for a BookingFragment
 * is sent to that subcomponent.
 */
package kg.beeline.masters.ui.booking;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.class)
public abstract class BookingModule_ContributeBookingFragment {
  /**
   * Holds only annotations and is never instantiated.
   */
  private BookingModule_ContributeBookingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingFragment> {}
  }
}
