/*
 * Registers a fragment-scoped subcomponent for FinanceFragment and binds that subcomponent's
 * factory into Dagger's class-keyed map of injector factories. A dispatching injector can then
 * look up FinanceFragment.class to build the subcomponent that injects the fragment.
 */
package kg.beeline.masters.ui.finance;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.class)
public abstract class FinanceModule_ContributeFinanceFragment {
  private FinanceModule_ContributeFinanceFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface FinanceFragmentSubcomponent extends AndroidInjector<FinanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinanceFragment> { }
  }

  /**
   * A map multibinding allows each key only once, so a second binding under FinanceFragment.class
   * is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(FinanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinanceFragmentSubcomponent.Factory factory);
}
