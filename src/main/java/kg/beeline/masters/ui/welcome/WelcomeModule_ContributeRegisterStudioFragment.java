/*
 * Makes RegisterStudioFragment injectable through dagger-android. It declares a subcomponent and
 * binds that subcomponent's factory into the injector map under RegisterStudioFragment.class. A
 * dispatching injector then resolves the factory by the fragment's class whenever such a fragment
 * is injected.
 */
package kg.beeline.masters.ui.welcome;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.welcome.register.RegisterStudioFragment;

/**
 * This is a Dagger module.
 */
@Module(subcomponents = WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent.class)
public abstract class WelcomeModule_ContributeRegisterStudioFragment {
  /**
   * The private constructor keeps the class uninstantiable, because it exists only to hold binding
   * declarations.
   */
  private WelcomeModule_ContributeRegisterStudioFragment() {}

  /**
   * The bound type is the wildcard AndroidInjector.Factory<?>, so this entry can sit in one map
   * alongside the factories for other fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterStudioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterStudioFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface RegisterStudioFragmentSubcomponent extends AndroidInjector<RegisterStudioFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterStudioFragment> {}
  }
}
