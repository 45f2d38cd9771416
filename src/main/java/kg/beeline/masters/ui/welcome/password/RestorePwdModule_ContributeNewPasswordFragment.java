/*
 * Declares a fragment-scoped subcomponent that can inject NewPasswordFragment and puts its factory
 * into a map keyed by NewPasswordFragment.class, so dagger.android can find the right injector for
 * that fragment class at runtime.
 */
package kg.beeline.masters.ui.welcome.password;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.FragmentScoped;

@Module(
  subcomponents = RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.class
)
public abstract class RestorePwdModule_ContributeNewPasswordFragment {
  private RestorePwdModule_ContributeNewPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface NewPasswordFragmentSubcomponent extends AndroidInjector<NewPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewPasswordFragment> {}
  }
}
