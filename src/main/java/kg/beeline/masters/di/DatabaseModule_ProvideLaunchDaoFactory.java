/*
 * Supplies a LaunchDao: each get() call pulls an AppDatabase from the provider and passes it to
 * DatabaseModule.INSTANCE.provideLaunchDao, refusing a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.ui.launch.LaunchDao;

public final class DatabaseModule_ProvideLaunchDaoFactory implements Factory<LaunchDao> {
  /**
   * Resolved on every get(), so the factory itself holds no database or DAO between calls.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideLaunchDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LaunchDao get() {
    return provideLaunchDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideLaunchDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLaunchDaoFactory(databaseProvider);
  }

  /**
   * Static path for callers that already hold an AppDatabase; a null from the module throws
   * NullPointerException with the message below.
   */
  public static LaunchDao provideLaunchDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideLaunchDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
