/*
 * Adds SpecialityFragment to the class-keyed map of Android injector factories by binding its
 * subcomponent factory under SpecialityFragment.class. The injector for that fragment is then
 * found by class at injection time.
 */
package kg.beeline.masters.ui.service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.service.speciality.SpecialityFragment;

@dagger.Module(
  subcomponents = ServiceModule_ContributeSpecialityFragment.SpecialityFragmentSubcomponent.class
)
public abstract class ServiceModule_ContributeSpecialityFragment {
  private ServiceModule_ContributeSpecialityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SpecialityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpecialityFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScoped inside this subcomponent are held once per subcomponent
   * instance. The Factory creates a fresh instance for each fragment it is asked to inject.
   */
  @Subcomponent
  @FragmentScoped
  public interface SpecialityFragmentSubcomponent extends AndroidInjector<SpecialityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpecialityFragment> {}
  }
}
