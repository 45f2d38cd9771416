/*
 * Supplies a StudioMasterDao: each get() call resolves an AppDatabase from the provider and hands
 * it to DatabaseModule.INSTANCE.provideStudioMasterDao, refusing a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.StudioMasterDao;

public final class DatabaseModule_ProvideStudioMasterDaoFactory implements Factory<StudioMasterDao> {
  /**
   * Asked on every get(), so whether the same AppDatabase is reused depends on how this provider
   * is scoped, not on this class.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideStudioMasterDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudioMasterDao get() {
    return provideStudioMasterDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStudioMasterDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStudioMasterDaoFactory(databaseProvider);
  }

  /**
   * Static path for callers already holding an AppDatabase; a null DAO from the module raises
   * NullPointerException carrying the message below.
   */
  public static StudioMasterDao provideStudioMasterDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideStudioMasterDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
