/*
 * Registers a fragment-scoped subcomponent that injects ServiceAddFragment. It binds that
 * subcomponent's factory into the class-keyed map of Android injector factories, so a lookup by
 * ServiceAddFragment.class yields an injector for it.
 */
package kg.beeline.masters.ui.service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.service.add.ServiceAddFragment;

@dagger.Module(
  subcomponents = ServiceModule_ContributeServiceAddFragment.ServiceAddFragmentSubcomponent.class
)
public abstract class ServiceModule_ContributeServiceAddFragment {
  private ServiceModule_ContributeServiceAddFragment() {}

  /**
   * ServiceAddFragment.class becomes the map key. A second binding under the same key would be
   * rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ServiceAddFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceAddFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ServiceAddFragmentSubcomponent extends AndroidInjector<ServiceAddFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceAddFragment> {}
  }
}
