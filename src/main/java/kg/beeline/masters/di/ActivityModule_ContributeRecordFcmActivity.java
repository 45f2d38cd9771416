/*
 * Registers how RecordFcmActivity gets injected. The map entry keyed by that class leads to a
 * subcomponent factory, and each subcomponent injects one activity instance from the bindings in
 * RecordFcmModule under the activity scope.
 */
package kg.beeline.masters.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.services.RecordFcmActivity;
import kg.beeline.masters.services.RecordFcmModule;
import kg.beeline.masters.shared.di.ActivityScoped;

@Module(
    subcomponents = ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeRecordFcmActivity {
  /**
   * The private constructor prevents subclassing of this declaration-only module.
   */
  private ActivityModule_ContributeRecordFcmActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecordFcmActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordFcmActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RecordFcmModule.class)
  @ActivityScoped
  public interface RecordFcmActivitySubcomponent extends AndroidInjector<RecordFcmActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordFcmActivity> {}
  }
}
