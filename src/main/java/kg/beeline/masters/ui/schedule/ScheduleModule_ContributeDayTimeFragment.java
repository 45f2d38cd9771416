package kg.beeline.masters.ui.schedule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

/**
 * Declares a subcomponent for DayTimeFragment and adds its factory to the injector map keyed by
 * class.
 */
@dagger.Module(subcomponents = ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.class)
public abstract class ScheduleModule_ContributeDayTimeFragment {
  private ScheduleModule_ContributeDayTimeFragment() {}

  /**
   * Two bindings with the DayTimeFragment key in one component make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(DayTimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DayTimeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface DayTimeFragmentSubcomponent extends AndroidInjector<DayTimeFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DayTimeFragment> {
    }
  }
}
