/*
 * Makes StudioProfileFragment, from this package, injectable. It binds a factory for its
 * FragmentScoped subcomponent into the dagger.android injector-factory map, keyed by the fragment
 * class.
 */
package kg.beeline.masters.ui.studio;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(subcomponents = StudioModule_ContributeStudioProfileFragment.StudioProfileFragmentSubcomponent.class)
public abstract class StudioModule_ContributeStudioProfileFragment {

  private StudioModule_ContributeStudioProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StudioProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StudioProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface StudioProfileFragmentSubcomponent extends AndroidInjector<StudioProfileFragment> {
    /**
     * The factory's create method takes the fragment instance and returns a subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudioProfileFragment> {}
  }
}
