/*
 * Registers a fragment-scoped subcomponent for AyaDescriptionFragment and binds its factory into
 * the Android injector map under that class key. A dispatching injector uses this key to find the
 * right factory when the fragment asks to be injected.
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
    subcomponents = AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.class
)
public abstract class AyaModule_ContributeAyaDescriptionFragment {
  /**
   * The private constructor keeps this abstract module from ever being instantiated.
   */
  private AyaModule_ContributeAyaDescriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AyaDescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AyaDescriptionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AyaDescriptionFragmentSubcomponent extends AndroidInjector<AyaDescriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AyaDescriptionFragment> {}
  }
}
