/*
 * Lets dagger.android inject BindConfirmFragment. It declares a FragmentScoped subcomponent for
 * the fragment and adds that subcomponent's factory to the class-keyed map of injector factories.
 */
package kg.beeline.masters.ui.studio;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.studio.master.BindConfirmFragment;

@dagger.Module(subcomponents = StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.class)
public abstract class StudioModule_ContributeBindConfirmFragment {

  private StudioModule_ContributeBindConfirmFragment() {}

  /**
   * Looks up by the BindConfirmFragment class. Dagger rejects a second binding with the same
   * ClassKey in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(BindConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BindConfirmFragmentSubcomponent extends AndroidInjector<BindConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindConfirmFragment> {}
  }
}
