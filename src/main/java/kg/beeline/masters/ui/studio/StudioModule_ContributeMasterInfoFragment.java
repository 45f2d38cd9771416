/*
 * Makes MasterInfoFragment injectable through dagger.android, even though the fragment lives in
 * the masters package. Its subcomponent factory is filed in the injector-factory map under the
 * fragment's class.
 */
package kg.beeline.masters.ui.studio;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.masters.MasterInfoFragment;

@dagger.Module(subcomponents = StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent.class)
public abstract class StudioModule_ContributeMasterInfoFragment {

  private StudioModule_ContributeMasterInfoFragment() {}

  /**
   * The map value is the wildcard AndroidInjector.Factory, so entries for different fragment types
   * can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(MasterInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MasterInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface MasterInfoFragmentSubcomponent extends AndroidInjector<MasterInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MasterInfoFragment> {}
  }
}
