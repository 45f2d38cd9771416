/*
 * Connects CreateMasterFragment to dagger.android injection. It defines a FragmentScoped
 * subcomponent whose factory goes into the injector-factory map, keyed by the fragment class.
 */
package kg.beeline.masters.ui.studio;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.studio.master.CreateMasterFragment;

@dagger.Module(subcomponents = StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.class)
public abstract class StudioModule_ContributeCreateMasterFragment {

  private StudioModule_ContributeCreateMasterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateMasterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateMasterFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries FragmentScoped, so any binding with that scope gets one instance per
   * subcomponent the factory creates, not one per application.
   */
  @Subcomponent
  @FragmentScoped
  public interface CreateMasterFragmentSubcomponent extends AndroidInjector<CreateMasterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateMasterFragment> {}
  }
}
