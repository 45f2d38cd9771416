/*
 * Registers MastersFragment with dagger.android. It declares a FragmentScoped subcomponent and
 * contributes its factory to the class-keyed injector map, so the fragment can be injected.
 */
package kg.beeline.masters.ui.studio;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.masters.MastersFragment;

@dagger.Module(subcomponents = StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent.class)
public abstract class StudioModule_ContributeMastersFragment {

  private StudioModule_ContributeMastersFragment() {}

  /**
   * Maps MastersFragment.class to the factory, so the injector can look it up by the runtime class
   * of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MastersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MastersFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface MastersFragmentSubcomponent extends AndroidInjector<MastersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MastersFragment> {}
  }
}
