/*
 * Provides SingleDayDecorator from AppModule.INSTANCE. No inputs are needed, so create() hands out
 * one shared factory from a lazy holder, while each get() calls the module method again.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kg.beeline.masters.utils.calendar.SingleDayDecorator;

public final class AppModule_ProvideSingleDayDecoratorFactory implements Factory<SingleDayDecorator> {
  @Override
  public SingleDayDecorator get() {
    return provideSingleDayDecorator();
  }

  public static AppModule_ProvideSingleDayDecoratorFactory create() {
    // Returns the holder's instance, so repeated create() calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static SingleDayDecorator provideSingleDayDecorator() {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSingleDayDecorator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The shared factory is built when this holder class is first initialized, which happens at the
   * first create().
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideSingleDayDecoratorFactory INSTANCE = new AppModule_ProvideSingleDayDecoratorFactory();
  }
}
