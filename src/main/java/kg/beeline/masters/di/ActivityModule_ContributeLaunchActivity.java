/*
 * Registers how LaunchActivity gets injected. The map entry keyed by the LaunchActivity class
 * points at the subcomponent factory below. Each use of that factory builds a subcomponent that
 * injects one activity instance from the bindings in LaunchModule.
 */
package kg.beeline.masters.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.ActivityScoped;
import kg.beeline.masters.ui.launch.LaunchActivity;
import kg.beeline.masters.ui.launch.LaunchModule;

@Module(subcomponents = ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLaunchActivity {
  /**
   * The private constructor blocks subclassing, so the class is only a holder for binding
   * declarations.
   */
  private ActivityModule_ContributeLaunchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LaunchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LaunchActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LaunchModule.class)
  @ActivityScoped
  public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchActivity> {}
  }
}
