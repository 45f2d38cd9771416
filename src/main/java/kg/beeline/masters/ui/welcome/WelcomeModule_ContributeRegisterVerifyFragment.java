/*
 * Makes RegisterVerifyFragment injectable through dagger-android. It declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into the class-keyed injector map under
 * RegisterVerifyFragment.class. A dispatching injector can then build the subcomponent that
 * injects such a fragment.
 */
package kg.beeline.masters.ui.welcome;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyFragment;

/**
 * This is a Dagger module.
 */
@Module(subcomponents = WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent.class)
public abstract class WelcomeModule_ContributeRegisterVerifyFragment {
  /**
   * No instance is ever made, because the class only carries binding declarations for Dagger.
   */
  private WelcomeModule_ContributeRegisterVerifyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterVerifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterVerifyFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface RegisterVerifyFragmentSubcomponent extends AndroidInjector<RegisterVerifyFragment> {

    /**
     * This factory creates the subcomponent for one RegisterVerifyFragment instance, and that
     * subcomponent then injects the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterVerifyFragment> {}
  }
}
