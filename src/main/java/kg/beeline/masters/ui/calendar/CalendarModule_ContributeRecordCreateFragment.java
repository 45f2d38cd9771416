/*
 * Declares the fragment-scoped subcomponent that injects RecordCreateFragment and enters its
 * factory in the map of injector factories keyed by class, through which Dagger finds it at
 * injection time.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributeRecordCreateFragment.RecordCreateFragmentSubcomponent.class)
public abstract class CalendarModule_ContributeRecordCreateFragment {
  private CalendarModule_ContributeRecordCreateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecordCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordCreateFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RecordCreateFragmentSubcomponent extends AndroidInjector<RecordCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordCreateFragment> {}
  }
}
