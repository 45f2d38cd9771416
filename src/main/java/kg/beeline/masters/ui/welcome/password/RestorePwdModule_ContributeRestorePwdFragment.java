package kg.beeline.masters.ui.welcome.password;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

/**
 * Declares a subcomponent for injecting RestorePwdFragment and binds its factory into the
 * class-keyed AndroidInjector.Factory map, letting dagger.android look up the injector by the
 * fragment's class when the fragment asks to be injected.
 */
@Module(
  subcomponents = RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent.class
)
public abstract class RestorePwdModule_ContributeRestorePwdFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere.
   */
  private RestorePwdModule_ContributeRestorePwdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestorePwdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestorePwdFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RestorePwdFragmentSubcomponent extends AndroidInjector<RestorePwdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestorePwdFragment> {}
  }
}
