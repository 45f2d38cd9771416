/*
 * Registers RecordInfoDialog for injection: its child-fragment-scoped subcomponent is declared
 * here and its factory is bound into the class-keyed map of injector factories.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.dialogs.record.info.RecordInfoDialog;
import kg.beeline.masters.shared.di.ChildFragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributeRecordInfoDialog.RecordInfoDialogSubcomponent.class)
public abstract class CalendarModule_ContributeRecordInfoDialog {
  private CalendarModule_ContributeRecordInfoDialog() {}

  @Binds
  @IntoMap
  @ClassKey(RecordInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordInfoDialogSubcomponent.Factory builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface RecordInfoDialogSubcomponent extends AndroidInjector<RecordInfoDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordInfoDialog> {}
  }
}
