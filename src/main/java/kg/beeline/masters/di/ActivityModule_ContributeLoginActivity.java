/*
 * Registers how WelcomeActivity gets injected, under the WelcomeActivity class key. Its
 * subcomponent factory builds one graph per injected activity, combining WelcomeModule with
 * RestorePwdModule.
 */
package kg.beeline.masters.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.ActivityScoped;
import kg.beeline.masters.ui.welcome.WelcomeActivity;
import kg.beeline.masters.ui.welcome.WelcomeModule;
import kg.beeline.masters.ui.welcome.password.RestorePwdModule;

@Module(subcomponents = ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity {
  /**
   * The private constructor keeps the module from being subclassed; only its declarations matter.
   */
  private ActivityModule_ContributeLoginActivity() {}

  /**
   * The map key must be the exact activity class, because lookups match that class and not its
   * supertypes.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  /**
   * Both modules feed one activity-scoped graph, so a scoped object bound in either is shared by
   * everything injected into the same WelcomeActivity instance.
   */
  @Subcomponent(modules = {WelcomeModule.class, RestorePwdModule.class})
  @ActivityScoped
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
