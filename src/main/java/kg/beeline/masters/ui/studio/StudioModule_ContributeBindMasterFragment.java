/*
 * Lets dagger.android inject BindMasterFragment. The injector finds this module's subcomponent
 * factory under the fragment's class key and uses it to build a FragmentScoped subcomponent.
 */
package kg.beeline.masters.ui.studio;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.studio.master.BindMasterFragment;

@dagger.Module(subcomponents = StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.class)
public abstract class StudioModule_ContributeBindMasterFragment {

  /**
   * A private constructor on an abstract class means the module is never instantiated; Dagger
   * reads only its annotations.
   */
  private StudioModule_ContributeBindMasterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BindMasterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindMasterFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BindMasterFragmentSubcomponent extends AndroidInjector<BindMasterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindMasterFragment> {}
  }
}
