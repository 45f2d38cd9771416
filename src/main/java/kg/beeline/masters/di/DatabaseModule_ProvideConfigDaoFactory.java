/*
 * Supplies a ConfigDao: each get() call resolves an AppDatabase from the provider and hands it to
 * DatabaseModule.INSTANCE.provideConfigDao, rejecting a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.ConfigDao;

public final class DatabaseModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  /**
   * Asked again on each get(); this factory keeps neither the database nor the DAO between calls.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideConfigDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigDao get() {
    return provideConfigDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConfigDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConfigDaoFactory(databaseProvider);
  }

  /**
   * Usable directly with an AppDatabase in hand; a null DAO from the module raises
   * NullPointerException carrying the message below.
   */
  public static ConfigDao provideConfigDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideConfigDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
