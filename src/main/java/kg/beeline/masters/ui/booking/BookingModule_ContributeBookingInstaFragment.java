/*
 * Registers the injector for BookingInstaFragment: the factory of its fragment-scoped subcomponent
 * is bound into the map keyed by BookingInstaFragment.class, and Dagger picks it from that map
 * when such a fragment asks to be injected.
 */
package kg.beeline.masters.ui.booking;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.class)
public abstract class BookingModule_ContributeBookingInstaFragment {
  private BookingModule_ContributeBookingInstaFragment() {}

  /**
   * Without this entry in the map, injecting the fragment fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingInstaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingInstaFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BookingInstaFragmentSubcomponent extends AndroidInjector<BookingInstaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingInstaFragment> {}
  }
}
