package kg.beeline.masters.ui.welcome.password;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

/**
 * Declares a fragment-scoped subcomponent for RestoreVerifyFragment and contributes its factory to
 * the class-keyed injector map, so dagger.android can resolve the injector for that fragment from
 * its class.
 */
@Module(
  subcomponents = RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent.class
)
public abstract class RestorePwdModule_ContributeRestoreVerifyFragment {
  private RestorePwdModule_ContributeRestoreVerifyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestoreVerifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestoreVerifyFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RestoreVerifyFragmentSubcomponent extends AndroidInjector<RestoreVerifyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestoreVerifyFragment> {}
  }
}
