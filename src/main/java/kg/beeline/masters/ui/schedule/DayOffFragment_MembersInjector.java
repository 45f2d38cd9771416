package kg.beeline.masters.ui.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.utils.calendar.DaysOffDecorator;

/**
 * Injects four fields. The three decorators share the DaysOffDecorator type, so only the wiring of
 * each provider to its field tells them apart.
 */
public final class DayOffFragment_MembersInjector implements MembersInjector<DayOffFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DaysOffDecorator> weekDayOffDecoratorProvider;

  private final Provider<DaysOffDecorator> offDayDecoratorProvider;

  private final Provider<DaysOffDecorator> vacationDecoratorProvider;

  /**
   * The three decorator parameters have the same type, so swapping two of them still compiles but
   * puts the wrong decorator in the field.
   */
  public DayOffFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaysOffDecorator> weekDayOffDecoratorProvider,
      Provider<DaysOffDecorator> offDayDecoratorProvider,
      Provider<DaysOffDecorator> vacationDecoratorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.weekDayOffDecoratorProvider = weekDayOffDecoratorProvider;
    this.offDayDecoratorProvider = offDayDecoratorProvider;
    this.vacationDecoratorProvider = vacationDecoratorProvider;
  }

  public static MembersInjector<DayOffFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaysOffDecorator> weekDayOffDecoratorProvider,
      Provider<DaysOffDecorator> offDayDecoratorProvider,
      Provider<DaysOffDecorator> vacationDecoratorProvider) {
    return new DayOffFragment_MembersInjector(viewModelFactoryProvider, weekDayOffDecoratorProvider, offDayDecoratorProvider, vacationDecoratorProvider);
  }

  @Override
  public void injectMembers(DayOffFragment instance) {
    // Each provider is read once per injection. The fields are independent, so the order of these
    // calls has no effect.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWeekDayOffDecorator(instance, weekDayOffDecoratorProvider.get());
    injectOffDayDecorator(instance, offDayDecoratorProvider.get());
    injectVacationDecorator(instance, vacationDecoratorProvider.get());
  }

  public static void injectViewModelFactory(DayOffFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWeekDayOffDecorator(DayOffFragment instance,
      DaysOffDecorator weekDayOffDecorator) {
    instance.weekDayOffDecorator = weekDayOffDecorator;
  }

  public static void injectOffDayDecorator(DayOffFragment instance,
      DaysOffDecorator offDayDecorator) {
    instance.offDayDecorator = offDayDecorator;
  }

  public static void injectVacationDecorator(DayOffFragment instance,
      DaysOffDecorator vacationDecorator) {
    instance.vacationDecorator = vacationDecorator;
  }
}
