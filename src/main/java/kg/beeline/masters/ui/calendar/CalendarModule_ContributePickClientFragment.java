/*
 * Makes PickClientFragment injectable: a fragment-scoped subcomponent is declared and its factory
 * is placed in the class-keyed injector map under PickClientFragment.class.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent.class)
public abstract class CalendarModule_ContributePickClientFragment {
  private CalendarModule_ContributePickClientFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PickClientFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickClientFragmentSubcomponent.Factory builder);

  /**
   * Objects in the fragment scope are shared inside one injected fragment's subcomponent and not
   * across fragments.
   */
  @Subcomponent
  @FragmentScoped
  public interface PickClientFragmentSubcomponent extends AndroidInjector<PickClientFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickClientFragment> {}
  }
}
