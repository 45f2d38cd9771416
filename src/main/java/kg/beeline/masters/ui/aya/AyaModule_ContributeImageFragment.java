/*
 * Links ImageFragment to its own fragment-scoped subcomponent by binding the subcomponent's
 * factory into the injector map, keyed by ImageFragment's class.
 */
package kg.beeline.masters.ui.aya;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@Module(
    subcomponents = AyaModule_ContributeImageFragment.ImageFragmentSubcomponent.class
)
public abstract class AyaModule_ContributeImageFragment {
  private AyaModule_ContributeImageFragment() {}

  /**
   * Without this map entry, asking a dispatching injector to inject an ImageFragment fails,
   * because no factory is found for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ImageFragmentSubcomponent extends AndroidInjector<ImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageFragment> {}
  }
}
