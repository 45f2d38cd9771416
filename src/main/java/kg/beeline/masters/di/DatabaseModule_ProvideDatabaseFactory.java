/*
 * Supplies the AppDatabase by resolving the Application from its provider and passing it to
 * DatabaseModule.INSTANCE.provideDatabase on each get() call. Whether the same database comes back
 * each time is decided by the module and any scoping around this factory, not here.
 */
package kg.beeline.masters.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(applicationProvider);
  }

  public static AppDatabase provideDatabase(Application application) {
    // The module's result must not be null; otherwise checkNotNull throws a NullPointerException
    // with this message before the database reaches its caller.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
