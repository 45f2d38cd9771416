/*
 * Adds AyaFragment to the Android injector map. The class key points to the factory of a
 * fragment-scoped subcomponent, which the dispatching injector uses to build one injector for each
 * fragment it injects.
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
    subcomponents = AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.class
)
public abstract class AyaModule_ContributeAyaFragment {
  private AyaModule_ContributeAyaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AyaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AyaFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AyaFragmentSubcomponent extends AndroidInjector<AyaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AyaFragment> {}
  }
}
