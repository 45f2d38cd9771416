/*
 * Supplies a ProfileDao: each get() call resolves an AppDatabase from the provider and passes it
 * to DatabaseModule.INSTANCE.provideProfileDao, refusing a null result.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.ProfileDao;

public final class DatabaseModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  /**
   * Queried on every get(); nothing obtained from it is cached in this factory.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideProfileDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileDao get() {
    return provideProfileDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideProfileDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideProfileDaoFactory(databaseProvider);
  }

  /**
   * Static so a caller holding an AppDatabase can bypass the provider; a null from the module
   * throws NullPointerException with the message below.
   */
  public static ProfileDao provideProfileDao(AppDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideProfileDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
