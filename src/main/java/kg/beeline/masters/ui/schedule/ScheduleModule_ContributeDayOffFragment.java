package kg.beeline.masters.ui.schedule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

/**
 * Declares a subcomponent for DayOffFragment and adds its factory to the injector map keyed by
 * class.
 */
@dagger.Module(subcomponents = ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent.class)
public abstract class ScheduleModule_ContributeDayOffFragment {
  private ScheduleModule_ContributeDayOffFragment() {}

  /**
   * Two bindings with the DayOffFragment key in one component make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(DayOffFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DayOffFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface DayOffFragmentSubcomponent extends AndroidInjector<DayOffFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DayOffFragment> {
    }
  }
}
