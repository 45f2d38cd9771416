/*
 * Binds the factory of a fragment-scoped subcomponent into Dagger's map keyed by
 * CalendarFragment.class. When the fragment is injected, this subcomponent is created and sets the
 * fragment's fields through CalendarFragment_MembersInjector.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.class)
public abstract class CalendarModule_ContributeCalendarFragment {
  private CalendarModule_ContributeCalendarFragment() {}

  /**
   * The key must be exactly the fragment's class, since the lookup uses the runtime class of the
   * instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
