/*
 * Supplies a SpecialityDao: each get() call resolves an AppDatabase from the provider and hands it
 * to DatabaseModule.INSTANCE.provideSpecialityDao, refusing a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.SpecialityDao;

public final class DatabaseModule_ProvideSpecialityDaoFactory implements Factory<SpecialityDao> {
  /**
   * Queried on every get(), so reuse of one AppDatabase across calls depends on how this provider
   * is scoped.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSpecialityDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SpecialityDao get() {
    return provideSpecialityDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSpecialityDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSpecialityDaoFactory(databaseProvider);
  }

  /**
   * Static so a caller holding an AppDatabase can skip the factory; a null DAO from the module
   * raises NullPointerException with the message below.
   */
  public static SpecialityDao provideSpecialityDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideSpecialityDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
