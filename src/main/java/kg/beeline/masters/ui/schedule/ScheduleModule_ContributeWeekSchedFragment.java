package kg.beeline.masters.ui.schedule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

/**
 * Declares a subcomponent for WeekSchedFragment and adds its factory to the injector map keyed by
 * class.
 */
@dagger.Module(subcomponents = ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent.class)
public abstract class ScheduleModule_ContributeWeekSchedFragment {
  private ScheduleModule_ContributeWeekSchedFragment() {}

  /**
   * Two bindings with the WeekSchedFragment key in one component make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(WeekSchedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeekSchedFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface WeekSchedFragmentSubcomponent extends AndroidInjector<WeekSchedFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WeekSchedFragment> {
    }
  }
}
