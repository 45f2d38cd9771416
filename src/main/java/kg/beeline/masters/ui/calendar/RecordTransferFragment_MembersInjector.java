/*
 * Sets five fields on a RecordTransferFragment that already exists: viewModelFactory,
 * calendarUtils, decoratorToday, decoratorDayOff and decoratorRecord. Each field has its own
 * provider. injectMembers calls get() on each provider and writes the result through a matching
 * static inject method. Those static setters can also be used one at a time to assign a single
 * field and leave the others untouched.
 */
package kg.beeline.masters.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.utils.calendar.CalendarUtils;
import kg.beeline.masters.utils.calendar.DaysOffDecorator;
import kg.beeline.masters.utils.calendar.RecordDecorator;
import kg.beeline.masters.utils.calendar.SingleDayDecorator;

/**
 * Holds one provider per injected field. Nothing is resolved until injectMembers runs, so building
 * this injector creates none of the dependencies.
 */
public final class RecordTransferFragment_MembersInjector implements MembersInjector<RecordTransferFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<SingleDayDecorator> decoratorTodayProvider;

  private final Provider<DaysOffDecorator> decoratorDayOffProvider;

  private final Provider<RecordDecorator> decoratorRecordProvider;

  public RecordTransferFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<SingleDayDecorator> decoratorTodayProvider,
      Provider<DaysOffDecorator> decoratorDayOffProvider,
      Provider<RecordDecorator> decoratorRecordProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.decoratorTodayProvider = decoratorTodayProvider;
    this.decoratorDayOffProvider = decoratorDayOffProvider;
    this.decoratorRecordProvider = decoratorRecordProvider;
  }

  public static MembersInjector<RecordTransferFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<SingleDayDecorator> decoratorTodayProvider,
      Provider<DaysOffDecorator> decoratorDayOffProvider,
      Provider<RecordDecorator> decoratorRecordProvider) {
    return new RecordTransferFragment_MembersInjector(viewModelFactoryProvider, calendarUtilsProvider, decoratorTodayProvider, decoratorDayOffProvider, decoratorRecordProvider);
  }

  /**
   * The fields are assigned in a fixed order: the view-model factory, the calendar utils, then the
   * today, day-off and record decorators. If a provider throws partway, the fields before it are
   * already set and the later ones keep whatever values they had.
   */
  @Override
  public void injectMembers(RecordTransferFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCalendarUtils(instance, calendarUtilsProvider.get());
    injectDecoratorToday(instance, decoratorTodayProvider.get());
    injectDecoratorDayOff(instance, decoratorDayOffProvider.get());
    injectDecoratorRecord(instance, decoratorRecordProvider.get());
  }

  public static void injectViewModelFactory(RecordTransferFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCalendarUtils(RecordTransferFragment instance,
      CalendarUtils calendarUtils) {
    instance.calendarUtils = calendarUtils;
  }

  /**
   * Each setter is an unchecked field write, so passing null leaves the field null. The fragment's
   * fields must be visible from this package.
   */
  public static void injectDecoratorToday(RecordTransferFragment instance,
      SingleDayDecorator decoratorToday) {
    instance.decoratorToday = decoratorToday;
  }

  public static void injectDecoratorDayOff(RecordTransferFragment instance,
      DaysOffDecorator decoratorDayOff) {
    instance.decoratorDayOff = decoratorDayOff;
  }

  public static void injectDecoratorRecord(RecordTransferFragment instance,
      RecordDecorator decoratorRecord) {
    instance.decoratorRecord = decoratorRecord;
  }
}
