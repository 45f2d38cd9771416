/*
 * Declares a child-fragment-scoped subcomponent for SelectServiceDialog and binds its factory
 * under SelectServiceDialog.class in the map of injector factories, which is where Dagger looks
 * when the dialog is injected.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.dialogs.record.services.SelectServiceDialog;
import kg.beeline.masters.shared.di.ChildFragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributeSelectServiceDialog.SelectServiceDialogSubcomponent.class)
public abstract class CalendarModule_ContributeSelectServiceDialog {
  private CalendarModule_ContributeSelectServiceDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SelectServiceDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectServiceDialogSubcomponent.Factory builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface SelectServiceDialogSubcomponent extends AndroidInjector<SelectServiceDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectServiceDialog> {}
  }
}
