/*
 * Fills six fields of an existing CalendarFragment: the view model factory, the shared
 * preferences, the calendar helper and three decorators. injectMembers pulls one value from each
 * provider and writes it through a matching static method. Those static methods can also be called
 * one at a time to set a single field.
 */
package kg.beeline.masters.ui.calendar;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.utils.calendar.CalendarUtils;
import kg.beeline.masters.utils.calendar.DaysOffDecorator;
import kg.beeline.masters.utils.calendar.RecordDecorator;
import kg.beeline.masters.utils.calendar.SingleDayDecorator;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  /**
   * One provider per injected field; all six are fixed in the constructor and never replaced.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  /**
   * The three decorator providers are kept apart because the fragment holds three separate
   * decorator fields, each of a different type.
   */
  private final Provider<SingleDayDecorator> decoratorTodayProvider;

  private final Provider<DaysOffDecorator> decoratorDayOffProvider;

  private final Provider<RecordDecorator> decoratorRecordProvider;

  public CalendarFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<SingleDayDecorator> decoratorTodayProvider,
      Provider<DaysOffDecorator> decoratorDayOffProvider,
      Provider<RecordDecorator> decoratorRecordProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.decoratorTodayProvider = decoratorTodayProvider;
    this.decoratorDayOffProvider = decoratorDayOffProvider;
    this.decoratorRecordProvider = decoratorRecordProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<SingleDayDecorator> decoratorTodayProvider,
      Provider<DaysOffDecorator> decoratorDayOffProvider,
      Provider<RecordDecorator> decoratorRecordProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryProvider, sharedPrefProvider, calendarUtilsProvider, decoratorTodayProvider, decoratorDayOffProvider, decoratorRecordProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Fields are set in a fixed order with one provider call each; if a provider throws, the
    // fields after it stay unset and the fragment is left only partly filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The order follows the constructor arguments; adding a field needs a new provider field, a
    // constructor and create parameter, a line here and a static setter.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectCalendarUtils(instance, calendarUtilsProvider.get());
    injectDecoratorToday(instance, decoratorTodayProvider.get());
    injectDecoratorDayOff(instance, decoratorDayOffProvider.get());
    injectDecoratorRecord(instance, decoratorRecordProvider.get());
  }

  public static void injectViewModelFactory(CalendarFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(CalendarFragment instance, SharedPreferences sharedPref) {
    // Each setter assigns a field directly, so the fields in CalendarFragment must stay visible to
    // this package.
    instance.sharedPref = sharedPref;
  }

  public static void injectCalendarUtils(CalendarFragment instance,
      CalendarUtils calendarUtils) {
    instance.calendarUtils = calendarUtils;
  }

  public static void injectDecoratorToday(CalendarFragment instance,
      SingleDayDecorator decoratorToday) {
    // The three decorator setters take three different types, so passing a decorator to the wrong
    // setter does not compile.
    instance.decoratorToday = decoratorToday;
  }

  public static void injectDecoratorDayOff(CalendarFragment instance,
      DaysOffDecorator decoratorDayOff) {
    instance.decoratorDayOff = decoratorDayOff;
  }

  public static void injectDecoratorRecord(CalendarFragment instance,
      RecordDecorator decoratorRecord) {
    instance.decoratorRecord = decoratorRecord;
  }
}
