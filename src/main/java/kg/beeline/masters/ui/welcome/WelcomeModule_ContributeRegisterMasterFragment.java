/*
 * Makes RegisterMasterFragment injectable through dagger-android. It declares a subcomponent whose
 * factory is placed into a multibound map under the key RegisterMasterFragment.class. Each
 * injection of such a fragment then goes through a factory looked up from that map.
 */
package kg.beeline.masters.ui.welcome;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.welcome.register.RegisterMasterFragment;

/**
 * This is a Dagger module.
 */
@Module(subcomponents = WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.class)
public abstract class WelcomeModule_ContributeRegisterMasterFragment {
  /**
   * The private constructor prevents instances, because the abstract methods only describe
   * bindings.
   */
  private WelcomeModule_ContributeRegisterMasterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterMasterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterMasterFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface RegisterMasterFragmentSubcomponent extends AndroidInjector<RegisterMasterFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterMasterFragment> {}
  }
}
