/*
 * Provides DaysOffDecorator from AppModule.INSTANCE with no inputs. create() always returns the
 * same factory object from a lazy holder, while get() asks the module for the decorator on every
 * call.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kg.beeline.masters.utils.calendar.DaysOffDecorator;

public final class AppModule_ProvideDaysOffDecoratorFactory implements Factory<DaysOffDecorator> {
  @Override
  public DaysOffDecorator get() {
    return provideDaysOffDecorator();
  }

  public static AppModule_ProvideDaysOffDecoratorFactory create() {
    // No allocation per call; the holder's static field is built once, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static DaysOffDecorator provideDaysOffDecorator() {
    // checkNotNull turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDaysOffDecorator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideDaysOffDecoratorFactory INSTANCE = new AppModule_ProvideDaysOffDecoratorFactory();
  }
}
