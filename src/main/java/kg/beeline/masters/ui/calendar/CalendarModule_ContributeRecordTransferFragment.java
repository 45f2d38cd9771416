/*
 * Binds RecordTransferFragment.class to the factory of a fragment-scoped subcomponent in Dagger's
 * injector map, so injecting that fragment creates the subcomponent and fills the fragment's
 * fields.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent.class)
public abstract class CalendarModule_ContributeRecordTransferFragment {
  private CalendarModule_ContributeRecordTransferFragment() {}

  /**
   * A second binding under the same class key anywhere in the graph makes Dagger reject the map as
   * a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordTransferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordTransferFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RecordTransferFragmentSubcomponent extends AndroidInjector<RecordTransferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordTransferFragment> {}
  }
}
