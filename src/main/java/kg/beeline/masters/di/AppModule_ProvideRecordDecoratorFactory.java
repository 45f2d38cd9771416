/*
 * Provides RecordDecorator from AppModule.INSTANCE without dependencies. One shared factory
 * instance comes from a lazily initialized holder, and each get() calls the module method afresh.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kg.beeline.masters.utils.calendar.RecordDecorator;

public final class AppModule_ProvideRecordDecoratorFactory implements Factory<RecordDecorator> {
  @Override
  public RecordDecorator get() {
    return provideRecordDecorator();
  }

  public static AppModule_ProvideRecordDecoratorFactory create() {
    // Every create() returns the same instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RecordDecorator provideRecordDecorator() {
    // A null module result is rejected with NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRecordDecorator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static nested holder; its field initializes only when the class is first used.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideRecordDecoratorFactory INSTANCE = new AppModule_ProvideRecordDecoratorFactory();
  }
}
