/*
 * Registers a child-fragment-scoped subcomponent for BreakAddDialog and binds its factory into the
 * class-keyed map of injector factories, so Dagger uses that subcomponent whenever a
 * BreakAddDialog is injected.
 */
package kg.beeline.masters.ui.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog;
import kg.beeline.masters.shared.di.ChildFragmentScoped;

@dagger.Module(subcomponents = CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.class)
public abstract class CalendarModule_ContributeBreakAddDialog {
  private CalendarModule_ContributeBreakAddDialog() {}

  @Binds
  @IntoMap
  @ClassKey(BreakAddDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BreakAddDialogSubcomponent.Factory builder);

  @Subcomponent
  @ChildFragmentScoped
  public interface BreakAddDialogSubcomponent extends AndroidInjector<BreakAddDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BreakAddDialog> {}
  }
}
