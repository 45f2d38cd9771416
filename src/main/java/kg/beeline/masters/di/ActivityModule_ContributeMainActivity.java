/*
 * Registers how MainActivity gets injected. The class-keyed map entry leads to a subcomponent
 * factory. Its subcomponent merges the MainActivityModule bindings with the calendar, booking,
 * profile, schedule, service, clients, studio, finance, subscription and AyaModule bindings into a
 * single activity-scoped graph.
 */
package kg.beeline.masters.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.shared.di.ActivityScoped;
import kg.beeline.masters.ui.aya.AyaModule;
import kg.beeline.masters.ui.booking.BookingModule;
import kg.beeline.masters.ui.calendar.CalendarModule;
import kg.beeline.masters.ui.clients.ClientsModule;
import kg.beeline.masters.ui.finance.FinanceModule;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.main.MainActivityModule;
import kg.beeline.masters.ui.profile.ProfileModule;
import kg.beeline.masters.ui.schedule.ScheduleModule;
import kg.beeline.masters.ui.service.ServiceModule;
import kg.beeline.masters.ui.studio.StudioModule;
import kg.beeline.masters.ui.subscription.SubscribeModule;

@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
  /**
   * The private constructor prevents subclassing; the module exists only for its abstract binding
   * and its subcomponent declaration.
   */
  private ActivityModule_ContributeMainActivity() {}

  /**
   * Binds the nested factory into the injector map, so requesting injection for a MainActivity
   * reaches the subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * All eleven modules install into one subcomponent, so no two of them may bind the same key; a
   * duplicate fails the build. Activity-scoped objects from any of them are shared within one
   * MainActivity instance.
   */
  @Subcomponent(modules = {
    MainActivityModule.class,
    CalendarModule.class,
    AyaModule.class,
    BookingModule.class,
    ProfileModule.class,
    ScheduleModule.class,
    ServiceModule.class,
    ClientsModule.class,
    StudioModule.class,
    FinanceModule.class,
    SubscribeModule.class
  })
  @ActivityScoped
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
