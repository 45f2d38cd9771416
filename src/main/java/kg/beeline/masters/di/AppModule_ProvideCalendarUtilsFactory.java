/*
 * Provides CalendarUtils from AppModule.INSTANCE with no dependencies. A single factory object is
 * shared by all callers of create(), but each get() still asks the module for a CalendarUtils
 * again.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kg.beeline.masters.utils.calendar.CalendarUtils;

public final class AppModule_ProvideCalendarUtilsFactory implements Factory<CalendarUtils> {
  @Override
  public CalendarUtils get() {
    return provideCalendarUtils();
  }

  public static AppModule_ProvideCalendarUtilsFactory create() {
    // Returns the one holder instance instead of allocating; the holder class initializes on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static CalendarUtils provideCalendarUtils() {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCalendarUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nested holder, so the shared factory is built only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideCalendarUtilsFactory INSTANCE = new AppModule_ProvideCalendarUtilsFactory();
  }
}
