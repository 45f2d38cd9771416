/*
 * Registers StudioSmsFragment for dagger.android injection. It uses a FragmentScoped subcomponent
 * whose factory is stored in the injector map under the fragment's class key.
 */
package kg.beeline.masters.ui.studio;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = StudioModule_ContributeStudioSmsFragment.StudioSmsFragmentSubcomponent.class)
public abstract class StudioModule_ContributeStudioSmsFragment {

  private StudioModule_ContributeStudioSmsFragment() {}

  /**
   * Each ClassKey must appear once in the map; this module supplies the StudioSmsFragment entry.
   */
  @Binds
  @IntoMap
  @ClassKey(StudioSmsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StudioSmsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface StudioSmsFragmentSubcomponent extends AndroidInjector<StudioSmsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudioSmsFragment> {}
  }
}
