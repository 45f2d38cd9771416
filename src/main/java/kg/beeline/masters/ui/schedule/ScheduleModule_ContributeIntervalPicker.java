package kg.beeline.masters.ui.schedule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.dialogs.interval.IntervalPicker;
import kg.beeline.masters.shared.di.ChildFragmentScoped;

/**
 * Adds IntervalPicker's injector factory to the class-keyed map. A duplicate key in one component
 * makes the graph fail to build.
 */
@dagger.Module(subcomponents = ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.class)
public abstract class ScheduleModule_ContributeIntervalPicker {
  private ScheduleModule_ContributeIntervalPicker() {}

  @Binds
  @IntoMap
  @ClassKey(IntervalPicker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntervalPickerSubcomponent.Factory builder);

  /**
   * Uses ChildFragmentScoped, not the FragmentScoped of the sibling fragments, so bindings under
   * each scope stay separate.
   */
  @Subcomponent
  @ChildFragmentScoped
  public interface IntervalPickerSubcomponent extends AndroidInjector<IntervalPicker> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IntervalPicker> {
    }
  }
}
