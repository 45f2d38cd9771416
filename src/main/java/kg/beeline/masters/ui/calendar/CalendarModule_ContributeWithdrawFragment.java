/*
 * Registers the injector for WithdrawFragment by placing the factory of its fragment-scoped
 * subcomponent in the class-keyed map of injector factories.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent.class)
public abstract class CalendarModule_ContributeWithdrawFragment {
  private CalendarModule_ContributeWithdrawFragment() {}

  /**
   * If this module is not included in a component, the map has no entry for WithdrawFragment and
   * its injection fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(WithdrawFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WithdrawFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface WithdrawFragmentSubcomponent extends AndroidInjector<WithdrawFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WithdrawFragment> {}
  }
}
