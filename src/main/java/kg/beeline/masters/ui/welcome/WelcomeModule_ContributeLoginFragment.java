/*
 * Registers LoginFragment for dagger-android injection by declaring a fragment-scoped subcomponent
 * for it. The subcomponent's factory is bound into a map keyed by LoginFragment.class, so a
 * DispatchingAndroidInjector can find that factory when such a fragment is injected.
 */
package kg.beeline.masters.ui.welcome;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;
import kg.beeline.masters.ui.welcome.login.LoginFragment;

/**
 * This is a Dagger module.
 */
@Module(subcomponents = WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class WelcomeModule_ContributeLoginFragment {
  /**
   * The class is never instantiated because Dagger only reads its declarations.
   */
  private WelcomeModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
