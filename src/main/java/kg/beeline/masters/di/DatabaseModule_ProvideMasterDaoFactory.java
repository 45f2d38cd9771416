/*
 * Supplies a MasterDao: each get() call resolves an AppDatabase and passes it to
 * DatabaseModule.INSTANCE.provideMasterDao, rejecting a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.MasterDao;

public final class DatabaseModule_ProvideMasterDaoFactory implements Factory<MasterDao> {
  /**
   * Asked again on each get(), so reuse of one AppDatabase depends on how this provider is scoped.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideMasterDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MasterDao get() {
    return provideMasterDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMasterDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMasterDaoFactory(databaseProvider);
  }

  /**
   * Callable without a factory instance; a null DAO from the module raises NullPointerException
   * with the message below.
   */
  public static MasterDao provideMasterDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideMasterDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
