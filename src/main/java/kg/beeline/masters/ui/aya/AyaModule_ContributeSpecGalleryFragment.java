/*
 * Binds the factory of a fragment-scoped SpecGalleryFragment subcomponent into the Android
 * injector map under the SpecGalleryFragment class key.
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
    subcomponents = AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent.class
)
public abstract class AyaModule_ContributeSpecGalleryFragment {
  private AyaModule_ContributeSpecGalleryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SpecGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SpecGalleryFragmentSubcomponent extends AndroidInjector<SpecGalleryFragment> {
    /**
     * The dispatching injector calls this factory with the fragment instance, getting a fresh
     * subcomponent that then injects that fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpecGalleryFragment> {}
  }
}
