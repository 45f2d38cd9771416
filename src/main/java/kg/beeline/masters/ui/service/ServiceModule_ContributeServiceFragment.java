/*
 * Declares a fragment-scoped subcomponent that injects ServiceFragment. It contributes the
 * subcomponent's factory to the class-keyed injector map, so ServiceFragment can be injected
 * through a lookup by its class.
 */
package kg.beeline.masters.ui.service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = ServiceModule_ContributeServiceFragment.ServiceFragmentSubcomponent.class
)
public abstract class ServiceModule_ContributeServiceFragment {
  /**
   * The private constructor blocks subclassing; the class holds only binding declarations and is
   * never instantiated.
   */
  private ServiceModule_ContributeServiceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ServiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ServiceFragmentSubcomponent extends AndroidInjector<ServiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceFragment> {}
  }
}
