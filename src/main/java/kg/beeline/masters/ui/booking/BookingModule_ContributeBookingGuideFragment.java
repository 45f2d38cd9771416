/*
 * Adds BookingGuideFragment to the class-keyed map of injector factories: the binding maps that
 * class to the factory of a fragment-scoped subcomponent, which then fills the fragment's fields
 * when it is injected.
 */
package kg.beeline.masters.ui.booking;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.class)
public abstract class BookingModule_ContributeBookingGuideFragment {
  private BookingModule_ContributeBookingGuideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BookingGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingGuideFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BookingGuideFragmentSubcomponent extends AndroidInjector<BookingGuideFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingGuideFragment> {}
  }
}
