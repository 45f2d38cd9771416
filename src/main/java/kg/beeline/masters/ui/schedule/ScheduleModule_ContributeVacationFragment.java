package kg.beeline.masters.ui.schedule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

/**
 * Declares a subcomponent for VacationFragment and adds its factory to the injector map keyed by
 * class.
 */
@dagger.Module(subcomponents = ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent.class)
public abstract class ScheduleModule_ContributeVacationFragment {
  private ScheduleModule_ContributeVacationFragment() {}

  /**
   * Two bindings with the VacationFragment key in one component make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(VacationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VacationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface VacationFragmentSubcomponent extends AndroidInjector<VacationFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VacationFragment> {
    }
  }
}
